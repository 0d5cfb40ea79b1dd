/*
 * Expanding shockwave placed near its owner that, on each update, grows a synced size, hurts and
 * knocks back nearby entities at most once each, and removes itself after five updates. The owner
 * and the list of struck entities stay local to the instance, while the size is kept in synced
 * entity data.
 */
package com.solvavan.crysismod.entity.dummy;

import com.solvavan.crysismod.damagesource.ModDamageSources;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AirStompEntity extends Entity {
    private static final EntityDataAccessor<Float> SIZE = SynchedEntityData.m_135353_(AirStompEntity.class, EntityDataSerializers.f_135029_);

    private int life;
    /**
     * Size grows by 2 each update, so the wave reaches size 10 on its fifth and last update.
     */
    private final int maxLife;
    private final ArrayList<Entity> hurtEntities = new ArrayList<>();

    private Player owner;

    public AirStompEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);

        maxLife = 5;
    }

    public AirStompEntity(EntityType<?> entityType, Level level, Player owner) {
        this(entityType, level);

        BlockPos pos = owner.m_20097_();
        // Placed 0.2 above a position derived from the owner's block position.
        this.m_146884_(Vec3.m_82539_(pos.m_7494_()).m_82520_(0, 0.2, 0));

        this.owner = owner;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Without an owner the wave neither grows nor ages, so it never expires.
        if(owner == null)
            return;
        life++;

        setSize(getSize() + 2.0f);
        // The search box widens by the current size on the horizontal axes but only by 2
        // vertically.
        List<Entity> list = m_9236_().m_45933_(this, m_20191_().m_82377_(getSize(),2,getSize()));
        Nanosuit suit = NanosuitUtilities.GetNanosuit(owner);
        // With no suit, size and age still advance but nothing is hurt.
        if(suit != null) {
            for (Entity entity : list) {
                if (canHurtEntity(entity)) {
                    // Recorded even if the damage is refused, so the larger boxes of later updates
                    // skip this entity.
                    hurtEntities.add(entity);
                    // Damage falls as the wave grows: with strength damage 10 it is 5 - 0.4 = 4.6
                    // at size 2 and 5 - 2 = 3 at size 10.
                    entity.m_6469_(ModDamageSources.AIR_STOMP(this, owner), (suit.getStrengthDamage() * 0.5f) - (getSize() * 0.2f));
                    // Pushed horizontally away from the wave's centre, by the axis distance over
                    // the full distance; the vertical part is always upward.
                    entity.m_5997_((entity.m_20185_() - m_20185_()) / m_20270_(entity), Math.abs((m_20186_() - entity.m_20186_()) / m_20270_(entity)), (entity.m_20189_() - m_20189_()) / m_20270_(entity));
                }
            }
        }

        if(life >= maxLife)
            m_146870_();
    }

    private boolean canHurtEntity(Entity entity) {
        // The owner, experience orbs, item entities and anything already struck are exempt; the
        // list check compares by identity.
        if(entity == owner)
            return false;
        if(entity instanceof ExperienceOrb)
            return false;
        if(entity instanceof ItemEntity)
            return false;

        for(Entity hurtEntity : hurtEntities) {
            if(entity == hurtEntity)
                return false;
        }

        return true;
    }

    protected void m_8097_() {
        // Size starts at 0, so the first update sets it to 2.
        f_19804_.m_135372_(SIZE, 0.0f);
    }

    /**
     * Left out of the world's save: its owner is not saved, and without one it would never expire.
     */
    @Override
    public boolean m_142391_() {
        return false;
    }

    protected void m_7378_(CompoundTag compoundTag) {

    }

    protected void m_7380_(CompoundTag compoundTag) {

    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    public float getSize() {
        if(f_19804_.m_135388_())
            return 0.0f;
        return f_19804_.m_135370_(SIZE);
    }

    public void setSize(float size) {
        f_19804_.m_135381_(SIZE, size);
    }
}
