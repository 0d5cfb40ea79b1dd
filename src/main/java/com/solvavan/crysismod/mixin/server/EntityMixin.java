/*
 * Adds a carrier link to every entity and changes collision, sneaking, team colour and glowing
 * based on nanosuit state. The carrier field set here through ICarriable is the other half of the
 * link the player side keeps in setCarriedEntity. isCarried() is derived from that field and
 * drives the collision override, and the field is written to and read back from entity NBT.
 * getTeamColor and isCurrentlyGlowing read the static ScanningEntities and ScannedEntities sets of
 * ClientNanosuitScanner, and only while the main client player wears a nanosuit helmet.
 */
package com.solvavan.crysismod.mixin.server;

import com.solvavan.crysismod.CrysisMod;
import com.solvavan.crysismod.mixin_interfaces.ICarriable;
import com.solvavan.crysismod.mixin_interfaces.ICrysisModPlayer;
import com.solvavan.crysismod.nanosuit_functions.ClientNanosuitScanner;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;

import java.awt.Color;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class EntityMixin implements ICarriable {


    /**
     * The cast goes through Object because the mixin class is not a subtype of Entity at compile
     * time.
     */
    @Unique private Entity getThis(){return (Entity)(Object)this;}

    /**
     * Null means the entity is not carried; isCarried and canBeCollidedWith rely on this.
     */
    @Unique Entity carrier = null;
    @Override
    public Entity getCarrier() {
        return carrier;
    }

    @Override
    public void setCarrier(Entity carrier) {
        this.carrier = carrier;
    }

    @Override
    public boolean isCarried() {
        return carrier != null;
    }

    /**
     * Runs at RETURN so the vanilla result stands unless the override below applies.
     */
    @Inject(method = "isSteppingCarefully",at = @At("RETURN"),cancellable = true)
    public void isSteppingCarefully(CallbackInfoReturnable<Boolean> cir){
        // When m_6144_ is true the vanilla return value is kept as it is.
        if(getThis().m_6144_())return;
        if(getThis() instanceof Player player){
            ICrysisModPlayer modPlayer = ICrysisModPlayer.Cast(player);
            if(modPlayer.hasNanosuit()){
                Nanosuit nanosuit = modPlayer.getNanosuit();
                // A player whose suit reports isCloak() always counts as stepping carefully,
                // whatever vanilla returned.
                if(nanosuit.isCloak()){
                    cir.setReturnValue(true);
                }
            }
        }
    }
    /**
     * A carried entity reports that it cannot be collided with, so it does not block its carrier.
     */
    @Inject(method = "canBeCollidedWith",at = @At("HEAD"),cancellable = true)
    public void canBeCollidedWith(CallbackInfoReturnable<Boolean> cir){
        if(isCarried()){
            cir.setReturnValue(false);
        }
    }

    /**
     * The key is written only while a carrier is set, so its absence on load means no carrier. It
     * holds the carrier's UUID, since entity ids change when the world is loaded again.
     */
    @Inject(method = "saveWithoutId",at = @At("RETURN"))
    public void saveWithoutId(CompoundTag tag, CallbackInfoReturnable<CompoundTag> cir){
        if(carrier != null){
            tag.m_128362_("Crysismod:Carrier",carrier.m_20148_());
        }
    }
    @Inject(method = "load",at = @At("RETURN"))
    public void load(CompoundTag tag, CallbackInfo ci){
        // The carrier is restored only when the entity's level is a ServerLevel, and only when the
        // key exists. Other levels keep the field unchanged.
        if(tag.m_128403_("Crysismod:Carrier") && getThis().m_9236_() instanceof ServerLevel level){
           carrier = level.m_8791_(tag.m_128342_("Crysismod:Carrier"));
        }
    }

    @Inject(method = "getTeamColor",at = @At("HEAD"),cancellable = true)
    public void getTeamColor(CallbackInfoReturnable<Integer> cir){
        Player player = CrysisMod.GetProxy().getMainClientPlayer();
        if(player != null && NanosuitUtilities.HasANanosuitHelmet(player)){
            // An entity that is still being scanned but not yet in the scanned set gets the colour
            // (166, 180, 202, 255) packed into one int by getRGB. Scanned entities keep the
            // vanilla colour.
            if(ClientNanosuitScanner.ScanningEntities.contains(getThis())){
                if(!ClientNanosuitScanner.ScannedEntities.contains(getThis()))
                    cir.setReturnValue(new Color(166,180,202,255).getRGB());
            }
        }
    }

    @Inject(method = "isCurrentlyGlowing",at = @At("HEAD"),cancellable = true)
    public void isCurrentlyGlowing(CallbackInfoReturnable<Boolean> cir){
        Player player = CrysisMod.GetProxy().getMainClientPlayer();
        if(player != null && NanosuitUtilities.HasANanosuitHelmet(player)){
            // Membership in either set makes the entity glow, so it glows during and after
            // scanning while the helmet is worn.
            if(ClientNanosuitScanner.ScannedEntities.contains(getThis()) || ClientNanosuitScanner.ScanningEntities.contains(getThis())){
                cir.setReturnValue(true);
            }
        }


    }

}
