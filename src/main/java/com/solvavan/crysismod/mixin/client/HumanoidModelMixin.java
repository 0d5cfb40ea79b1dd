package com.solvavan.crysismod.mixin.client;

import com.solvavan.crysismod.client.model.ModelWithRoot;

import java.util.function.Function;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps the root part every humanoid model is built from (the player's model and NanosuitModel
 * alike), so ModPlayerAnimator can find the model's parts.
 */
@Mixin(HumanoidModel.class)
public abstract class HumanoidModelMixin implements ModelWithRoot {
    @Unique
    private ModelPart crysismod$root;

    @Inject(method = "<init>(Lnet/minecraft/client/model/geom/ModelPart;Ljava/util/function/Function;)V", at = @At("RETURN"))
    private void keepRoot(ModelPart root, Function<ResourceLocation, RenderType> renderType, CallbackInfo ci) {
        this.crysismod$root = root;
    }

    @Override
    public ModelPart root() {
        return this.crysismod$root;
    }
}
