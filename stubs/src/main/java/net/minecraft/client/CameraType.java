// Stand-in for the host's net.minecraft.client.CameraType (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client;

public enum CameraType {
    FIRST_PERSON, THIRD_PERSON_BACK;
}
