/*
 * Decoy mob for a cloaked nanosuit owner: mobs passed to becomeTargetOf are made to target it, and
 * each update forces them back onto it. Once the owner has spent 20 updates uncloaked, tracked
 * mobs near the owner switch to the owner and the decoy removes itself. It also removes itself at
 * once if the owner is missing or has no nanosuit.
 */
package com.solvavan.crysismod.entity.dummy;

import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class CloakDummy extends Mob {
    // Data Accessors
    public static final EntityDataAccessor<Integer> OWNER = SynchedEntityData.m_135353_(CloakDummy.class, EntityDataSerializers.f_135028_);

    // Behavior lists
    private final ArrayList<Mob> targetingMobs = new ArrayList<>();

    /**
     * Counts updates spent uncloaked and never resets, so cloaking again only pauses the count.
     */
    private int ownerVisibleTicks = 0;
    private boolean isOwnerVisible = false;

    public CloakDummy(EntityType<? extends Mob> entityType, Level level) {
        super(entityType, level);
        this.f_19794_ = true;
        m_20242_(true);
    }

    public CloakDummy(EntityType<? extends Mob> entityType, double pX, double pY, double pZ, Level level) {
        this(entityType, level);

        m_6034_(pX, pY, pZ);
    }

    public CloakDummy(EntityType<? extends Mob> entityType, LivingEntity owner, Level level) {
        this(entityType, owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), level);

        setOwner(owner);
    }

    public static AttributeSupplier.Builder CreateAttributes() {
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22276_, 1.0)
                .m_22268_(Attributes.f_22277_, 0.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(OWNER, -1);
    }

    public void becomeTargetOf(Mob mob) {
        // Finds players inside the mob's bounding box, inflated by the mob's own f_22277_ value.
        List<Player> nearByPlayers = m_9236_().m_45976_(Player.class, mob.m_20191_().m_82400_(mob.m_21133_(Attributes.f_22277_)));

        boolean shouldDistractEnemy;
        // The decoy works only if no player or just the owner is that near; the owner plus one
        // other player makes 2, and the mob is left alone.
        if(nearByPlayers.size() == 1 && nearByPlayers.get(0) == getOwner())
            shouldDistractEnemy = true;
        else shouldDistractEnemy = nearByPlayers.isEmpty();

        if (shouldDistractEnemy) {
            mob.m_6710_(this);
            if(!targetingMobs.contains(mob))
                targetingMobs.add(mob);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        Player owner = getOwner();

        // Re-applied every update, so a lured mob that picks another target is pulled back.
        for(Mob mob : targetingMobs)
            if(mob.m_5448_() != this)
                mob.m_6710_(this);

        if(owner != null && ICrysisModPlayer.Cast(owner).hasNanosuit()) {
            Nanosuit suit = ICrysisModPlayer.Cast(owner).getNanosuit();
            if(!suit.isCloak()) {
                ownerVisibleTicks++;
                // Trips at exactly 20, and the decoy is removed on that same update.
                if(ownerVisibleTicks == 20)
                    isOwnerVisible = true;
            }
            if(isOwnerVisible) {
                for (Mob mob : targetingMobs) {
                    // A per-axis box test rather than a distance: with range 16, a mob 10, 3 and
                    // 15 away switches to the owner, while one 17 away on any axis does not.
                    double differenceX = Math.abs(mob.m_20185_() - owner.m_20185_());
                    double differenceY = Math.abs(mob.m_20186_() - owner.m_20186_());
                    double differenceZ = Math.abs(mob.m_20189_() - owner.m_20189_());

                    // Verifies whether mobs near cloak dummy should aggro the owner
                    boolean isCloseEnoughToSeePlayer = differenceX < mob.m_21133_(Attributes.f_22277_) &&
                            differenceZ < mob.m_21133_(Attributes.f_22277_) &&
                            differenceY < mob.m_21133_(Attributes.f_22277_);

                    if (isCloseEnoughToSeePlayer) {
                        mob.m_6710_(owner);
                    }
                }

                // Removed once the owner is visible, even if no mob switched.
                m_146870_();
            }
        }
        else {
            // A missing owner or an owner without a nanosuit ends the decoy at once.
            m_146870_();
        }
    }

    @Override
    public boolean m_6087_() {
        return false;
    }
        
    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        return false;
    }
    
    public Player getOwner() {
        // Returns null unless the stored id resolves to a Player.
        Entity ownerEntity = m_9236_().m_6815_(this.f_19804_.m_135370_(OWNER));
        if(ownerEntity instanceof Player)
            return (Player) ownerEntity;
        else return null;
    }

    public void setOwner(LivingEntity owner) {
        this.f_19804_.m_135381_(OWNER, owner.m_19879_());
    }

    @NotNull
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }
}
