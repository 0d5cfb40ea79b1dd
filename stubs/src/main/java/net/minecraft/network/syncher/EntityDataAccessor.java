// Stand-in for the host's net.minecraft.network.syncher.EntityDataAccessor (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.id = id;
    }

    public int m_135015_() {
        return id;
    }

    @Override
    public String toString() {
        return "<entity data: " + id + ">";
    }
}
