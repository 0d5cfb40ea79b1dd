/*
 * Drives the mod's creative tab, parachute, cloak dummy, air stomp, jungle frog and fossil blocks
 * inside one running game from Game.get, asserting on the server level and, where synced state
 * matters, on client copies looked up by id through Game.clientEntity. Entities are added with
 * Game.summon so the AfterEach hook can discard them, and time moves forward with runTicks, tick
 * or tickUntil. The player and level are shared with every other test, so the hook resets hand,
 * facing, armour and position after each test, and a test that sets blocks directly clears them
 * again itself.
 */
package com.solvavan.crysismod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.solvavan.crysismod.block.ModBlocks;
import com.solvavan.crysismod.block.custom.BuriedMysteriousFossilBlock;
import com.solvavan.crysismod.entity.ModEntityTypes;
import com.solvavan.crysismod.entity.dummy.AirStompEntity;
import com.solvavan.crysismod.entity.dummy.CloakDummy;
import com.solvavan.crysismod.entity.living.JungleFrogEntity;
import com.solvavan.crysismod.entity.living.JungleFrogEntity.FrogEasterEggs;
import com.solvavan.crysismod.entity.vehicle.Parachute;
import com.solvavan.crysismod.item.ModCreativeModeTabs;
import com.solvavan.crysismod.item.ModItems;
import com.solvavan.crysismod.nanosuit_functions.Nanosuit;
import com.solvavan.crysismod.nanosuit_functions.NanosuitUtilities;
import com.solvavan.crysismod.nanosuit_functions.SuitMode;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.host.Launcher;

/** Jobs 5 and 30-34: the creative tab, the mod's entities living in the server level, the fossil blocks. */
class EntitiesTest {
    /**
     * Each test instance asks Game for the launcher and caches its server level and server player.
     * Game loads the launcher once for the whole run, so these are the same objects in every test,
     * and whatever a test leaves on them carries into the next one unless the hook below undoes
     * it.
     */
    private final Launcher game = Game.get();
    private final ServerLevel level = game.serverLevel;
    private final ServerPlayer player = game.serverPlayer;

    /**
     * Runs after every test, passed or failed. It empties the main hand, resets facing to 0 on
     * both sides, empties all four armour slots through wear with no pieces, and puts the player
     * at rest on the floor start point. The two ticks at the end let these changes settle before
     * the next test.
     */
    @AfterEach
    void leaveThePlayerAsFound() {
        // Summoned entities go first, so no parachute, dummy or stomp left from the test is still
        // in the level during the settling ticks.
        Game.removeSummoned();
        player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        player.m_146922_(0);
        game.localPlayer.m_146922_(0);
        Game.wear();
        Game.teleport(0.5, 0, 0.5);
        game.runTicks(2);
    }

    /**
     * Every silverfish is placed at floor height y=0 and goes through Game.summon, so the cleanup
     * removes it.
     */
    private Silverfish silverfish(double x, double z) {
        return Game.summon(EntityType.f_20523_.m_20615_(level), x, 0, z);
    }

    /**
     * The condition is checked before each tick, so no tick is spent if it already holds. The
     * check after the loop reads it once more, so a condition that first holds after exactly
     * maxTicks ticks still passes; otherwise the message names the limit.
     */
    private void tickUntil(BooleanSupplier done, int maxTicks) {
        for (int i = 0; i < maxTicks && !done.getAsBoolean(); i++) game.tick();
        assertTrue(done.getAsBoolean(), "not within " + maxTicks + " ticks");
    }

    // ---- job 5: the creative tab

    @Test
    void creativeTabListsTheModsItemsInTheCodesOrder() {
        // The two materials come first, then five suit sets, each listed head to feet.
        List<RegistryObject<? extends Item>> order = List.of(ModItems.NANO_CATALYST, ModItems.NANO_FIBERS,
                ModItems.NANOSUIT_1_HELMET, ModItems.NANOSUIT_1_CHESTPLATE, ModItems.NANOSUIT_1_LEGGINGS, ModItems.NANOSUIT_1_BOOTS,
                ModItems.NANOSUIT_KPA_HELMET, ModItems.NANOSUIT_KPA_CHESTPLATE, ModItems.NANOSUIT_KPA_LEGGINGS, ModItems.NANOSUIT_KPA_BOOTS,
                ModItems.NANOSUIT_2_HELMET, ModItems.NANOSUIT_2_CHESTPLATE, ModItems.NANOSUIT_2_LEGGINGS, ModItems.NANOSUIT_2_BOOTS,
                ModItems.NANOSUIT_2B_HELMET, ModItems.NANOSUIT_2B_CHESTPLATE, ModItems.NANOSUIT_2B_LEGGINGS, ModItems.NANOSUIT_2B_BOOTS,
                ModItems.NANOSUIT_REMASTERED_HELMET, ModItems.NANOSUIT_REMASTERED_CHESTPLATE, ModItems.NANOSUIT_REMASTERED_LEGGINGS,
                ModItems.NANOSUIT_REMASTERED_BOOTS);
        // Copied into a mutable list because Stream.toList gives an unmodifiable one, and the two
        // fossil block items are appended after the suit pieces.
        List<Item> expected = new ArrayList<>(order.stream().map(o -> (Item) o.get()).toList());
        expected.add(ModBlocks.MYSTERIOUS_FOSSIL.get().m_5456_());
        expected.add(ModBlocks.MYSTERIOUS_FOSSIL_BLOCK.get().m_5456_());
        List<ItemStack> entries = new ArrayList<>();
        // Posts the tab event straight onto the mod event bus with an empty list, so the list ends
        // up holding what the mod's listener added. Comparing item by item checks order as well as
        // contents, so a missing, extra or duplicated entry fails.
        FMLJavaModLoadingContext.get().getModEventBus().post(new BuildCreativeModeTabContentsEvent(ModCreativeModeTabs.CRYSIS_MOD.get(), entries));
        assertEquals(expected, entries.stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void otherTabsGetNothingFromTheMod() {
        List<ItemStack> entries = new ArrayList<>();
        // A freshly built tab is not the mod's tab, so the listener must leave this list empty.
        FMLJavaModLoadingContext.get().getModEventBus().post(new BuildCreativeModeTabContentsEvent(CreativeModeTab.builder().m_257652_(), entries));
        assertTrue(entries.isEmpty());
    }

    // ---- job 30: the parachute

    @Test
    void parachuteOpensFollowsTheOwnerSlowsTheFallAndClosesOnTheGround() {
        // Starting 12 blocks up and falling 8 ticks with nothing attached makes the player fall
        // faster than 0.4 per tick before the parachute exists. That speed is the baseline the cap
        // below is measured against.
        Game.teleport(0.5, 12, 0.5);
        game.runTicks(8);
        assertTrue(game.localPlayer.m_20184_().f_82480_ < -0.4, "falls freely first");
        Parachute chute = Game.summon(new Parachute(level, player));
        game.runTicks(10);
        // Ten ticks after the parachute appears, both the local and the server player must fall at
        // exactly 0.1 per tick, so the cap reaches both sides.
        assertEquals(-0.1, game.localPlayer.m_20184_().f_82480_, 1e-6);
        assertEquals(-0.1, player.m_20184_().f_82480_, 1e-6);
        assertEquals(-1.0F, player.f_19789_, 1e-6, "fall distance from the owner's own capped speed");
        // The parachute follows the owner at his mid height, his feet plus half his height, within
        // a quarter block.
        assertEquals(player.m_20186_() + player.m_20206_() * 0.5, chute.m_20186_(), 0.25);
        // The client copy is fetched and kept while it exists, because after removal clientEntity
        // returns null and its animation could no longer be read.
        Parachute copy = (Parachute) Game.clientEntity(chute);
        assertTrue(copy.openAnimation.m_216984_());

        // Half a block above the start point the player lands, and the parachute must remove
        // itself within 40 ticks.
        Game.teleport(0.5, 0.5, 0.5);
        tickUntil(chute::m_213877_, 40);
        // The kept copy shows the close animation started on the client, and the null lookup shows
        // the client level has dropped the entity.
        assertTrue(copy.closeAnimation.m_216984_(), "the close event reached the client's parachute");
        assertNull(Game.clientEntity(chute));
    }

    @Test
    void parachuteClosesWhenHurtInWaterOrWhenItsOwnerDiesButNotOtherwise() {
        // Two stacked water blocks at y=19 and y=20 under x=8, z=8 put the second silverfish
        // owner, summoned at y=20 in that column, in water.
        BlockPos pool = new BlockPos(8, 19, 8);
        level.m_7731_(pool, Blocks.f_49990_.m_49966_(), 3);
        level.m_7731_(pool.m_7494_(), Blocks.f_49990_.m_49966_(), 3);
        // Four parachutes, each owned by its own silverfish three blocks apart at y=20: one to be
        // hurt, one in water, one whose owner dies, and a control.
        Parachute hurt = Game.summon(new Parachute(level, Game.summon(EntityType.f_20523_.m_20615_(level), 5.5, 20, 5.5)));
        Parachute wet = Game.summon(new Parachute(level, Game.summon(EntityType.f_20523_.m_20615_(level), 8.5, 20, 8.5)));
        Silverfish doomed = Game.summon(EntityType.f_20523_.m_20615_(level), 11.5, 20, 11.5);
        Parachute orphaned = Game.summon(new Parachute(level, doomed));
        Parachute flying = Game.summon(new Parachute(level, Game.summon(EntityType.f_20523_.m_20615_(level), 14.5, 20, 14.5)));
        game.runTicks(3);
        // The hurt call reports false, yet this parachute must still close afterwards.
        assertFalse(hurt.m_6469_(player.m_269291_().m_268989_(), 1));
        // This is the owner death that the third parachute must react to.
        doomed.m_21153_(0);
        tickUntil(() -> hurt.m_213877_() && wet.m_213877_() && orphaned.m_213877_(), 30);
        // The control, dry, unhurt and with a living owner, is still alive once the other three
        // are gone.
        assertTrue(flying.m_6084_());
        // The water was set on the level, not summoned, so it is cleared here.
        level.m_7731_(pool, Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(pool.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
    }

    @Test
    void parachuteSavedWithItsOwnerComesBackOpenAndFindsHim() {
        // A parachute that was never added to the level is saved with the player as owner, and a
        // new entity is built from the tag. The loaded copy is never handed an owner, so finding
        // the player must come from the saved data.
        CompoundTag tag = new CompoundTag();
        assertTrue(new Parachute(level, player).m_20223_(tag));
        Parachute loaded = (Parachute) EntityType.m_20642_(tag, level).orElseThrow();
        // Twenty blocks up with a downward speed of 1 on both sides, a single tick shows whether
        // the loaded parachute slows the player at once.
        Game.teleport(0.5, 20, 0.5);
        player.m_20256_(new Vec3(0, -1, 0));
        game.localPlayer.m_20256_(new Vec3(0, -1, 0));
        // The parachute is summoned at x=0 while the player stands at x=0.5, so an equal x after
        // one tick shows it found him and moved to him.
        Game.summon(loaded, 0, 5, 0);
        game.tick();
        assertSame(player, loaded.getOwner());
        assertTrue(game.localPlayer.m_20184_().f_82480_ > -1, "open at once: slowed from the first tick");
        assertEquals(player.m_20185_(), loaded.m_20185_(), 1e-6);
    }

    @Test
    void parachuteWithoutOwnerJustStays() {
        // Built from the registered type, this parachute has no owner and nothing to follow.
        Parachute chute = Game.summon(ModEntityTypes.PARACHUTE.get().m_20615_(level), 3.5, 0, 3.5);
        game.runTicks(5);
        assertNull(chute.getOwner());
        assertTrue(chute.m_6084_());
        // After 5 ticks the parachute is still at x=3.5, and the player is still at the start x of
        // 0.5, so neither has pulled the other.
        assertEquals(3.5, chute.m_20185_(), 1e-6);
        assertEquals(0.5, player.m_20185_(), 1e-6);
    }

    // ---- job 31: the cloak dummy

    @Test
    void cloakDummyHoldsTheMobsWhileCloakedThenHandsThemBackAndGoes() {
        // With a full Nanosuit 2 on, cloak is engaged on the server before the mob targets the
        // player. The dummy is read after engaging, so it is the one this switch produced.
        Game.wearNanosuit2();
        Nanosuit suit = NanosuitUtilities.GetNanosuit(player);
        suit.switchSuitModeServer(SuitMode.CLOAK_ENGAGED);
        Silverfish mob = silverfish(3.5, 0.5);
        mob.m_6710_(player);
        CloakDummy dummy = suit.getServerCloakDummy();
        // Within 25 ticks the mob's target must have moved from the player to the dummy.
        game.runTicks(25);
        assertSame(dummy, mob.m_5448_());
        assertTrue(dummy.m_6084_());

        // Calling the same switch again turns cloak off, as isCloak shows, so this call toggles
        // the mode.
        suit.switchSuitModeServer(SuitMode.CLOAK_ENGAGED);
        assertFalse(suit.isCloak());
        // With cloak off, the dummy must remove itself within 25 ticks and hand the mob's target
        // back to the player.
        tickUntil(dummy::m_213877_, 25);
        assertSame(player, mob.m_5448_());
    }

    @Test
    void cloakDummyTakesNoDamageAndWithoutOwnerGoesAtOnce() {
        // This dummy is summoned on its own, with no suit behind it.
        CloakDummy dummy = Game.summon(ModEntityTypes.CLOAK_DUMMY.get().m_20615_(level), 2.5, 0, 2.5);
        // It refuses 100 damage and keeps its health of 1, and one tick is enough for an ownerless
        // dummy to remove itself.
        assertFalse(dummy.m_6469_(player.m_269291_().m_268989_(), 100));
        assertEquals(1.0F, dummy.m_21223_());
        game.tick();
        assertTrue(dummy.m_213877_());
    }

    // ---- job 32: the air stomp shockwave

    @Test
    void airStompGrowsHurtsEachEntityOnceByItsSizeAndGoes() {
        Game.wearNanosuit2();
        // The strength is read from the worn suit, so the expected damage follows whatever value
        // the suit reports.
        float strength = NanosuitUtilities.GetNanosuit(player).getStrengthDamage();
        Silverfish near = silverfish(2.5, 0.5);
        Silverfish far = silverfish(-5.5, 0.5);
        // The stomp is owned by the player at x=0.5. The near silverfish is 2 blocks away on x and
        // the far one 6 blocks away on the other side.
        AirStompEntity stomp = Game.summon(new AirStompEntity(ModEntityTypes.AIR_STOMP_ENTITY.get(), level, player));
        float health = player.m_21223_();
        game.runTicks(5);
        assertTrue(stomp.m_213877_());
        assertEquals(10.0F, stomp.getSize());
        // From a silverfish health of 8, each loses half the strength minus 0.2 per block of
        // distance: 2 blocks gives strength*0.5 - 0.4 and 6 blocks gives strength*0.5 - 1.2. A
        // second hit would double the loss, so these values also show each entity was hit once.
        assertEquals(8 - (strength * 0.5F - 2 * 0.2F), near.m_21223_(), 1e-4);
        assertEquals(8 - (strength * 0.5F - 6 * 0.2F), far.m_21223_(), 1e-4);
        assertTrue(near.m_20184_().f_82479_ > 0 && far.m_20184_().f_82479_ < 0, "pushed away from the centre");
        // The owner takes no damage from his own stomp.
        assertEquals(health, player.m_21223_());
    }

    @Test
    void airStompSparesItemsAndWithoutOwnerDoesNothing() {
        Game.wearNanosuit2();
        // The item lies one block from the player's stomp, inside its reach.
        ItemEntity item = Game.summon(EntityType.f_20461_.m_20615_(level), 1.5, 0, 0.5);
        Game.summon(new AirStompEntity(ModEntityTypes.AIR_STOMP_ENTITY.get(), level, player));
        Silverfish mob = silverfish(-15.5, 0.5);
        // The ownerless stomp sits 16 blocks from the player, next to its own silverfish.
        AirStompEntity summoned = Game.summon(ModEntityTypes.AIR_STOMP_ENTITY.get().m_20615_(level), -15.5, 0.2, 0.5);
        game.runTicks(6);
        // The item keeps zero velocity, so the stomp did not push it.
        assertEquals(Vec3.f_82478_, item.m_20184_());
        // Next to the ownerless stomp, the silverfish keeps all 8 health and the stomp stays at
        // size 0 and alive after 6 ticks, while the owned stomp removes itself within 5.
        assertEquals(8.0F, mob.m_21223_());
        assertEquals(0.0F, summoned.getSize());
        assertTrue(summoned.m_6084_());
    }

    // ---- job 33: the jungle frog

    @Test
    void jungleFrogHuntsAndEatsASilverfish() {
        JungleFrogEntity frog = Game.summon(ModEntityTypes.JUNGLE_FROG.get().m_20615_(level), 4.5, 0, 4.5);
        // The frog's health value of 8 is checked on spawn, before any hunting.
        assertEquals(8.0F, frog.m_21233_());
        Silverfish prey = silverfish(8.5, 4.5);
        // The prey must be gone within 100 ticks. The frog's x passing 4.6 then shows it moved
        // toward the silverfish.
        tickUntil(prey::m_213877_, 100);
        assertTrue(frog.m_20185_() > 4.6, "the frog went after it");
    }

    @Test
    void bookMakesTheFrogCalvinFrozenAndSavedAndAnEmptyHandTakesItBack() {
        JungleFrogEntity frog = Game.summon(ModEntityTypes.JUNGLE_FROG.get().m_20615_(level), 4.5, 0, -4.5);
        // A Nano Catalyst in hand gives PASS and no egg, so only Items.f_42517_ turns the frog
        // into Calvin.
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.NANO_CATALYST.get()));
        assertEquals(InteractionResult.PASS, player.m_36157_(frog, InteractionHand.MAIN_HAND));
        assertEquals(FrogEasterEggs.None, frog.getEasterEgg());

        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42517_));
        // Using Items.f_42517_ consumes it: the frog becomes Calvin and the main hand is left
        // empty.
        assertEquals(InteractionResult.CONSUME, player.m_36157_(frog, InteractionHand.MAIN_HAND));
        assertEquals(FrogEasterEggs.Calvin, frog.getEasterEgg());
        assertTrue(player.m_21205_().m_41619_());
        // With Calvin set, a silverfish 2 blocks away survives 20 ticks and the frog stays at
        // x=4.5.
        Silverfish prey = silverfish(6.5, -4.5);
        game.runTicks(20);
        assertTrue(prey.m_6084_(), "Calvin reads, he does not eat");
        assertEquals(4.5, frog.m_20185_(), 1e-6);
        // The client copy carries the same egg and runs its Calvin animation, so the state is
        // synced to the client.
        JungleFrogEntity copy = (JungleFrogEntity) Game.clientEntity(frog);
        assertEquals(FrogEasterEggs.Calvin, copy.getEasterEgg());
        assertTrue(copy.calvinAnimationState.m_216984_());

        // A fresh frog loaded from the first frog's saved tag is also Calvin, so the egg is
        // written to and read from saved data.
        JungleFrogEntity loaded = ModEntityTypes.JUNGLE_FROG.get().m_20615_(level);
        loaded.m_20258_(frog.m_20240_(new CompoundTag()));
        assertEquals(FrogEasterEggs.Calvin, loaded.getEasterEgg());

        // Using the now empty hand on Calvin gives Items.f_42517_ back and clears the egg.
        assertEquals(InteractionResult.CONSUME, player.m_36157_(frog, InteractionHand.MAIN_HAND));
        assertEquals(Items.f_42517_, player.m_21205_().m_41720_());
        assertEquals(FrogEasterEggs.None, frog.getEasterEgg());
    }

    // ---- job 34: the fossil blocks

    private InteractionResult useOn(ItemStack stack, BlockPos clicked, Direction face) {
        // Puts the stack in the main hand and has the server player's f_8941_ use it on the given
        // face of the clicked block. The caller keeps the same stack object, so its count drops
        // with each block placed.
        player.m_8061_(EquipmentSlot.MAINHAND, stack);
        return player.f_8941_.m_7179_(player, level, stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82539_(clicked), face, clicked, false));
    }

    @Test
    void buriedFossilLosesOneLevelPerBreakAndIsGoneAfterTheFifth() {
        BlockPos pos = new BlockPos(-3, 0, -3);
        // Clicking the top face of the block below pos places the fossil at pos itself.
        useOn(new ItemStack(ModBlocks.BURIED_MYSTERIOUS_FOSSIL.get()), pos.m_7495_(), Direction.UP);
        assertFalse(level.m_8055_(pos).m_61143_(BlockStateProperties.f_61362_), "placed in air");
        // Placement starts at BURIED level 5, and each break must succeed and lower it by one: 5,
        // 4, 3, 2, 1, then air.
        for (int depth = 5; depth >= 1; depth--) {
            assertEquals(depth, level.m_8055_(pos).m_61143_(BuriedMysteriousFossilBlock.BURIED));
            assertTrue(player.f_8941_.m_9280_(pos));
        }
        assertTrue(level.m_8055_(pos).m_60795_());
        // A sixth break on the empty spot reports false. One tick later the client level also
        // shows air there.
        assertFalse(player.f_8941_.m_9280_(pos));
        game.tick();
        assertTrue(game.clientLevel.m_8055_(pos).m_60795_());
    }

    @Test
    void placedFossilFacesThePlayerAndTheFossilBlockTakesTheClickedAxis() {
        BlockPos floor = new BlockPos(3, -1, 3), above = floor.m_7494_();
        ItemStack fossils = new ItemStack(ModBlocks.MYSTERIOUS_FOSSIL.get(), 3);
        // A facing of 90 gives a placed fossil facing EAST, and 180 gives SOUTH. The first
        // placement takes one of the three fossils, leaving 2.
        player.m_146922_(90);
        assertEquals(InteractionResult.CONSUME, useOn(fossils, floor, Direction.UP));
        assertEquals(Direction.EAST, level.m_8055_(above).m_61143_(BlockStateProperties.f_61374_));
        assertFalse(level.m_8055_(above).m_61143_(BlockStateProperties.f_61362_), "placed in air");
        assertEquals(2, fossils.m_41613_());
        player.m_146922_(180);
        useOn(fossils, new BlockPos(4, -1, 3), Direction.UP);
        assertEquals(Direction.SOUTH, level.m_8055_(new BlockPos(4, 0, 3)).m_61143_(BlockStateProperties.f_61374_));

        ItemStack pillars = new ItemStack(ModBlocks.MYSTERIOUS_FOSSIL_BLOCK.get(), 2);
        // Clicking the east face of the fossil at (4,0,3) puts the pillar at (5,0,3) on axis X,
        // while clicking the floor's top face at (6,-1,3) gives axis Y at (6,0,3), so the axis
        // follows the clicked face.
        useOn(pillars, new BlockPos(4, 0, 3), Direction.EAST);
        useOn(pillars, new BlockPos(6, -1, 3), Direction.UP);
        assertEquals(Direction.Axis.X, level.m_8055_(new BlockPos(5, 0, 3)).m_61143_(BlockStateProperties.f_61365_));
        assertEquals(Direction.Axis.Y, level.m_8055_(new BlockPos(6, 0, 3)).m_61143_(BlockStateProperties.f_61365_));
        // The blocks were placed, not summoned, so the four are cleared here.
        for (BlockPos pos : List.of(above, new BlockPos(4, 0, 3), new BlockPos(5, 0, 3), new BlockPos(6, 0, 3)))
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Test
    void fossilsPlacedInWaterAreWaterloggedAndHoldTheWater() {
        // Both fossil kinds go through the same check, at x=-6 and x=-7.
        List<Block> fossils = List.of(ModBlocks.MYSTERIOUS_FOSSIL.get(), ModBlocks.BURIED_MYSTERIOUS_FOSSIL.get());
        for (int i = 0; i < fossils.size(); i++) {
            BlockPos pos = new BlockPos(-6 - i, 0, 3);
            // Water is set at the target spot first, and placing into it must set f_61362_ and
            // leave water as the fluid there.
            level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
            assertEquals(InteractionResult.CONSUME, useOn(new ItemStack(fossils.get(i)), pos.m_7495_(), Direction.UP));
            assertTrue(level.m_8055_(pos).m_61143_(BlockStateProperties.f_61362_), "placed in water");
            assertSame(Fluids.f_76193_, level.m_6425_(pos).m_76152_(), "holds the water");
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        }
    }
}
