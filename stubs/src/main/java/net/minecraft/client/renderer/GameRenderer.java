// Stand-in for the host's net.minecraft.client.renderer.GameRenderer (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

/**
 * One frame: the world pass (light map, field of view, entities, first-person hands) and then the
 * GUI pass (HUD, screen). Nothing reaches a GPU; the draw calls only walk the models.
 */
public class GameRenderer {
    private final Minecraft minecraft;
    private final ItemInHandRenderer itemInHandRenderer;
    private final LightTexture lightTexture;
    private final Camera mainCamera = new Camera();
    private final MultiBufferSource.BufferSource bufferSource;

    public GameRenderer(Minecraft minecraft, ItemInHandRenderer itemInHandRenderer, RenderBuffers renderBuffers) {
        this.minecraft = minecraft;
        this.itemInHandRenderer = itemInHandRenderer;
        this.bufferSource = renderBuffers.m_110104_();
        this.lightTexture = new LightTexture(this, minecraft);
    }

    /** getPositionColorTexShader: no shaders here. */
    public static ShaderInstance m_172814_() {
        return null;
    }

    /** getPositionTexShader: no shaders here. */
    public static ShaderInstance m_172817_() {
        return null;
    }

    /** getRendertypeLinesShader: no shaders here. */
    public static ShaderInstance m_172757_() {
        return null;
    }

    /** lightTexture */
    public LightTexture m_109154_() {
        return lightTexture;
    }

    /** render: one frame (what the last frame drew stays readable until the next begins); the world pass only when renderLevel is set and a level is loaded. */
    public void m_109093_(float partialTicks, long nanoTime, boolean renderLevel) {
        bufferSource.batches().clear();
        if (renderLevel && minecraft.f_91073_ != null) m_109089_(partialTicks, nanoTime, new PoseStack());
        GuiGraphics graphics = new GuiGraphics(minecraft, bufferSource);
        if (minecraft.f_91073_ != null && minecraft.f_91065_ != null) minecraft.f_91065_.m_280421_(graphics, partialTicks);
        if (minecraft.f_91080_ != null) {
            Window window = minecraft.m_91268_();
            int mouseX = (int) (minecraft.f_91067_.m_91589_() * window.m_85445_() / window.m_85441_());
            int mouseY = (int) (minecraft.f_91067_.m_91594_() * window.m_85446_() / window.m_85442_());
            minecraft.f_91080_.m_88315_(graphics, mouseX, mouseY, partialTicks);
        }
        graphics.m_280262_();
    }

    /** renderLevel */
    public void m_109089_(float partialTicks, long finishTimeNano, PoseStack poseStack) {
        m_109087_(partialTicks);
        lightTexture.m_109881_(partialTicks);
        m_109141_(mainCamera, partialTicks, true);
        boolean firstPerson = minecraft.f_91066_.m_92176_() == CameraType.FIRST_PERSON;
        for (Entity entity : minecraft.f_91073_.m_104735_()) {
            if (firstPerson && entity == minecraft.m_91288_()) continue;
            minecraft.m_91290_().m_114384_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
                    entity.m_146908_(), partialTicks, poseStack, bufferSource, LightTexture.f_173040_);
        }
        bufferSource.m_109911_();
        m_109120_(poseStack, mainCamera, partialTicks);
    }

    /** pick: the entity under the crosshair within reach (3 blocks) becomes hitResult and crosshairPickEntity; blocks are not picked. */
    public void m_109087_(float partialTicks) {
        Entity camera = minecraft.m_91288_();
        if (camera == null) return;
        Vec3 eye = camera.m_20299_(partialTicks);
        Vec3 reach = camera.m_20252_(1.0F).m_82490_(3.0D);
        AABB box = camera.m_20191_().m_82369_(reach).m_82377_(1.0D, 1.0D, 1.0D);
        EntityHitResult hit = ProjectileUtil.m_37287_(camera, eye, eye.m_82549_(reach), box, e -> !e.m_5833_() && e.m_6087_(), 9.0D);
        minecraft.f_91077_ = hit;
        minecraft.f_91076_ = hit == null ? null : hit.m_82443_();
    }

    /** getFov: the configured field of view, as Forge's ComputeFov event leaves it. */
    private double m_109141_(Camera camera, float partialTicks, boolean useFovSetting) {
        double fov = useFovSetting ? minecraft.f_91066_.m_231837_().m_231551_() : 70.0D;
        ViewportEvent.ComputeFov event = new ViewportEvent.ComputeFov(fov);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getFOV();
    }

    /** renderItemInHand: the first-person hands, only in first person. */
    private void m_109120_(PoseStack poseStack, Camera camera, float partialTicks) {
        if (minecraft.f_91074_ == null || minecraft.f_91066_.m_92176_() != CameraType.FIRST_PERSON) return;
        poseStack.m_85836_();
        itemInHandRenderer.m_109314_(partialTicks, poseStack, bufferSource, minecraft.f_91074_, LightTexture.f_173040_);
        poseStack.m_85849_();
    }
}
