// Stand-in for the host's net.minecraft.advancements.CriterionTriggerInstance (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    /** Stand-in: the criterion as an advancement file writes it. */
    JsonObject toJson();
}
