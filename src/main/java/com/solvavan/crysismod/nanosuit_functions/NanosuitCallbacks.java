/*
 * Singly linked chains of nanosuit callbacks. In HurtServer, each node's callback gets the amount
 * returned by the node before it, and the last result is returned: a callback that halves followed
 * by one that subtracts 1 turns 10 into 5 and then 4. Tick calls each callback in order. A chain
 * is extended by setting next on its last node.
 */
package com.solvavan.crysismod.nanosuit_functions;

import net.minecraft.world.damagesource.DamageSource;

public class NanosuitCallbacks {
    public interface HurtCallback {
        public float onHurtServer(Nanosuit pSuit, DamageSource pDamageSource, float pAmount);
    }

    public static class HurtServer {
        /**
         * It is only set by the constructor; a node built with null throws NullPointerException
         * when it is called.
         */
        private HurtCallback callback = null;
        public HurtServer next = null;

        public HurtServer(HurtCallback hurtCallback) {
            callback = hurtCallback;
        }

        public float onHurtServer(Nanosuit pSuit, DamageSource pDamageSource, float pAmount) {
            return next != null ?
                    next.onHurtServer(pSuit,
                            pDamageSource,
                            callback.onHurtServer(pSuit, pDamageSource, pAmount)
                    ) : callback.onHurtServer(pSuit, pDamageSource, pAmount);
        }
    }

    public interface TickCallback {
        public void onTick(Nanosuit pSuit);
    }

    public static class Tick {
        private TickCallback callback = null;
        public Tick next = null;
        public Tick(TickCallback tickCallback) {
            callback = tickCallback;
        }
        public void onTick(Nanosuit pSuit) {
            callback.onTick(pSuit);
            if(next != null)
                next.onTick(pSuit);
        }
    }
}
