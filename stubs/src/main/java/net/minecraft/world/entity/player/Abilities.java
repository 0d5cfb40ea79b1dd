// Stand-in for the host's net.minecraft.world.entity.player.Abilities (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;

public class Abilities {
    public boolean f_35934_;
    public boolean f_35935_;
    public boolean f_35936_;
    public boolean f_35937_;
    public boolean f_35938_ = true;
    private float flyingSpeed = 0.05F;
    private float walkingSpeed = 0.1F;

    public float m_35942_() {
        return flyingSpeed;
    }

    public float m_35947_() {
        return walkingSpeed;
    }

    public void m_35948_(float walkingSpeed) {
        this.walkingSpeed = walkingSpeed;
    }

    public void m_35945_(CompoundTag tag) {
        CompoundTag abilities = new CompoundTag();
        abilities.m_128379_("invulnerable", f_35934_);
        abilities.m_128379_("flying", f_35935_);
        abilities.m_128379_("mayfly", f_35936_);
        abilities.m_128379_("instabuild", f_35937_);
        abilities.m_128379_("mayBuild", f_35938_);
        abilities.m_128350_("flySpeed", flyingSpeed);
        abilities.m_128350_("walkSpeed", walkingSpeed);
        tag.m_128365_("abilities", abilities);
    }

    public void m_35950_(CompoundTag tag) {
        if (!tag.m_128425_("abilities", 10)) return;
        CompoundTag abilities = tag.m_128469_("abilities");
        f_35934_ = abilities.m_128471_("invulnerable");
        f_35935_ = abilities.m_128471_("flying");
        f_35936_ = abilities.m_128471_("mayfly");
        f_35937_ = abilities.m_128471_("instabuild");
        if (abilities.m_128441_("mayBuild")) f_35938_ = abilities.m_128471_("mayBuild");
        // Minecraft reads flySpeed only when it is numeric and then reads walkSpeed along with it;
        // here each key is read on its own.
        if (abilities.m_128441_("flySpeed")) flyingSpeed = abilities.m_128457_("flySpeed");
        if (abilities.m_128441_("walkSpeed")) walkingSpeed = abilities.m_128457_("walkSpeed");
    }
}
