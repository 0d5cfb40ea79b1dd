/*
 * Lets a HumanoidModel be treated as having a root part; get is a plain cast, so it throws
 * ClassCastException when the model does not implement this interface.
 */
package com.solvavan.crysismod.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;

public interface ModelWithRoot {
    ModelPart root();
    static ModelWithRoot get(HumanoidModel<?> model) {
        return (ModelWithRoot) model;
    }
}
