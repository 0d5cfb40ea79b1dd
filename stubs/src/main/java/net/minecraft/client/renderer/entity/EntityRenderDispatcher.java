// Stand-in for the host's net.minecraft.client.renderer.entity.EntityRenderDispatcher (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import com.mojang.blaze3d.vertex.PoseStack;

/** Finds the renderer of an entity: the player renderer for players, else the one for its type. */
public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRendererProvider<?>> providers;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final ItemInHandRenderer itemInHandRenderer;
    private final EntityRendererProvider.Context context;
    private final PlayerRenderer playerRenderer;

    /**
     * providers is the host's map that Forge's RegisterRenderers event fills; a renderer is made
     * from its provider the first time an entity of that type is rendered.
     */
    public EntityRenderDispatcher(Minecraft minecraft, ItemRenderer itemRenderer, EntityModelSet modelSet, Map<EntityType<?>, EntityRendererProvider<?>> providers) {
        this.providers = providers;
        this.itemInHandRenderer = new ItemInHandRenderer(minecraft, this, itemRenderer);
        this.context = new EntityRendererProvider.Context(modelSet);
        this.playerRenderer = new PlayerRenderer(context, false);
    }

    /** getItemInHandRenderer */
    public ItemInHandRenderer m_234586_() {
        return itemInHandRenderer;
    }

    /** getRenderer: null for a type without a registered renderer. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        if (entity instanceof AbstractClientPlayer) return (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderer;
        EntityType<?> type = entity.m_6095_();
        EntityRenderer<?> renderer = renderers.get(type);
        if (renderer == null && providers.containsKey(type)) {
            renderer = providers.get(type).m_174009_(context);
            renderers.put(type, renderer);
        }
        return (EntityRenderer<? super T>) renderer;
    }

    /** render: the entity's renderer at (x, y, z). */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float rotationYaw, float partialTicks,
                                             PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer == null) return;
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        renderer.m_7392_(entity, rotationYaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }
}
