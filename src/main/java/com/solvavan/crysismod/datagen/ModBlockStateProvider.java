/*
 * Generates block-state and model files for the fossil blocks during data generation.
 * registerStatesAndModels drives three builders: rotatedPillar gives the fossil block an
 * axis-rotated column model, rotatingBlock turns the fossil's single model toward its direction,
 * and buriedMysteriousFossil builds a multipart state that combines the same fossil model with
 * rubble overlays. Each builder also writes an item model parented to the block model. The file
 * and parent helpers turn a block's registry path into model locations under crysismod:block/.
 */
package com.solvavan.crysismod.datagen;

import com.solvavan.crysismod.block.ModBlocks;
import com.solvavan.crysismod.block.custom.BuriedMysteriousFossilBlock;

import java.util.function.Function;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.client.model.generators.MultiPartBlockStateBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {


    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // Registers every generated file under the crysismod namespace; the helper lets the
        // builders confirm that parent models and textures exist.
        super(output, "crysismod", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // An exception here stops the calls after it; it is rethrown, so data generation fails
        // instead of leaving block states out.
        try {
            // The vanilla cube_column parent puts the end texture on the two faces along the
            // column axis and side on the other four.
            rotatedPillar(ModBlocks.MYSTERIOUS_FOSSIL_BLOCK, parent(ModBlocks.MYSTERIOUS_FOSSIL_BLOCK.get(), new ResourceLocation("block/cube_column"))
                    .texture("end", new ResourceLocation("crysismod", "block/mysterious_fossil_block_top"))
                    .texture("side", new ResourceLocation("crysismod", "block/mysterious_fossil_block_side")));
            // file only references crysismod:block/ plus the registry path without checking it;
            // that model is not generated by this provider.
            rotatingBlock(ModBlocks.MYSTERIOUS_FOSSIL.get(), file(ModBlocks.MYSTERIOUS_FOSSIL));
            buriedMysteriousFossil(ModBlocks.BURIED_MYSTERIOUS_FOSSIL);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Applies function to each possible state of the block's state definition; because the return
     * type is Void, the function returns null.
     */
    void forAllStates(Block block, Function<BlockState, Void> function) {
        for (BlockState blockstate : block.m_49965_().m_61056_()) {
            function.apply(blockstate);
        }
    }

    /**
     * Each state shows one rotated fossil part chosen by FACING and, when BURIED is above zero,
     * one rubble part, so a state with BURIED 0 shows only the fossil.
     */
    private void buriedMysteriousFossil(RegistryObject<BuriedMysteriousFossilBlock> block) {
        // create relevant models
        ModelFile fossil = file(ModBlocks.MYSTERIOUS_FOSSIL);

        // The item model reuses the fossil model, so the buried block's item looks like the plain
        // fossil.
        itemModels().getBuilder(key(block.get()).m_135815_()).parent(fossil);

        MultiPartBlockStateBuilder builder = getMultipartBuilder(block.get());


        Property<Direction> directionProperty = BuriedMysteriousFossilBlock.FACING;
        directionProperty.m_6908_().forEach(direction -> {
            // Both -1 defaults are always overwritten because the switch covers all six Direction
            // values; e.g. EAST gives x 0, y 90.
            int x = -1;
            int y = -1;
            switch (direction) {
                case UP:
                    y = 0;
                    x = 270;
                    break;
                case DOWN:
                    y = 0;
                    x = 90;
                    break;
                case NORTH:
                    y = 0;
                    x = 0;
                    break;
                case SOUTH:
                    y = 180;
                    x = 0;
                    break;
                case EAST:
                    y = 90;
                    x = 0;
                    break;
                case WEST:
                    y = 270;
                    x = 0;
                    break;
            }
            synchronized (builder){
                builder
                        .part()
                        .modelFile(fossil)
                        .rotationX(x)
                        .rotationY(y)
                        .addModel()
                        .condition(directionProperty, direction)
                        .end();
            }
        });
        Property<Integer> prop = BuriedMysteriousFossilBlock.BURIED;
        prop.m_6908_().forEach(i -> {
            if(i > 0){
                // Each value above zero needs an existing model named rubble_ plus the value; e.g.
                // BURIED 2 loads crysismod:block/rubble_2, and a missing file stops generation.
                ModelFile rubble = itemModels().getExistingFile(new ResourceLocation("crysismod", "block/rubble_" + i));
                synchronized (builder){
                    builder
                            .part()
                            .modelFile(rubble)
                            .addModel()
                            .condition(prop, i)
                            .end();
                }
            }
        });
    }

    private ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    /**
     * Keeps only the path of the registry name; the namespace is dropped.
     */
    private String name(Block block) {
        return key(block).m_135815_();
    }


    /**
     * UncheckedModelFile skips the existence check, so a wrong path is not caught during
     * generation.
     */
    public <T extends Block> ModelFile file(RegistryObject<T> block) {
        return new ModelFile.UncheckedModelFile("crysismod:block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_());
    }

    public ModelFile file(String block) {
        return new ModelFile.UncheckedModelFile("crysismod:block/" + block);
    }

    public ModelFile file(ResourceLocation resourceLocation) {
        return new ModelFile.UncheckedModelFile(resourceLocation);
    }


    public BlockModelBuilder parent(RegistryObject<Block> block, ResourceLocation parent) {
        return parent(block.get(), parent);
    }

    public BlockModelBuilder parent(RegistryObject<Block> block, String parent) {
        return parent(block.get(), parent);
    }

    public BlockModelBuilder parent(Block block, ResourceLocation parent) {
        // The model is named after the block's registry path; withExistingParent requires the
        // parent model to exist.
        return models().withExistingParent(name(block), parent);
    }

    public BlockModelBuilder parent(Block block, String parent) {
        // A string parent is resolved inside this mod, e.g. "pillar" becomes
        // crysismod:block/pillar.
        return models().withExistingParent(name(block), new ResourceLocation("crysismod", "block/" + parent));
    }


    /**
     * The item model shares the block model, and each state gets that model rotated to match its
     * axis value.
     */
    public <T extends Block> void rotatedPillar(RegistryObject<T> block, ModelFile models) {
        itemModels().getBuilder(key(block.get()).m_135815_()).parent(models);

        getVariantBuilder(block.get()).forAllStates(state -> {
            int rotationX = 0;
            int rotationY = 0;
            // Y leaves the column upright; Z tips it with x 90 to lie north-south; X adds y 90 to
            // that so it lies east-west.
            switch (state.m_61143_(BlockStateProperties.f_61365_)) {
                case Y:
                    rotationX = 0;
                    rotationX = 0;
                    break;
                case Z:
                    rotationX = 90;
                    break;
                case X:
                    rotationX = 90;
                    rotationY = 90;
                    break;
            }

            // uvlock is off, so the textures turn with the model.
            ConfiguredModel model = new ConfiguredModel(models, rotationX, rotationY, false);
            return new ConfiguredModel[]{model};
        });
    }


    protected void rotatingBlock(Block block, ModelFile model) {
        // Create filed item model
        itemModels().getBuilder(key(block).m_135815_()).parent(model);
        // Every state of the block gets one variant, so states that differ only in other
        // properties share the same direction-based rotation.
        getVariantBuilder(block).forAllStates(state -> {
            int yRot = 0;
            int xRot = 0;
            Direction direction = null;
            DirectionProperty property = null;
            // The three direction properties are tried in this order, and the first one the state
            // has is used.
            if (state.m_61138_(BlockStateProperties.f_61372_)) property = BlockStateProperties.f_61372_;
            else if (state.m_61138_(BlockStateProperties.f_61374_))
                property = BlockStateProperties.f_61374_;
            else if (state.m_61138_(BlockStateProperties.f_61373_)) property = BlockStateProperties.f_61373_;
            // A state with none of these properties keeps x and y at 0, which is the unrotated
            // model.
            if(property != null){
                direction = state.m_61143_(property);
                switch (direction) {
                    case UP:
                        xRot = 270;
                        yRot = 0;
                        break;
                    case DOWN:
                        xRot = 90;
                        yRot = 0;
                        break;
                    case NORTH:
                        xRot = 0;
                        yRot = 0;
                        break;
                    case SOUTH:
                        xRot = 0;
                        yRot = 180;
                        break;
                    case EAST:
                        xRot = 0;
                        yRot = 90;
                        break;
                    case WEST:
                        xRot = 0;
                        yRot = 270;
                        break;
                }

            }

            ConfiguredModel tileModel = new ConfiguredModel(model, xRot, yRot, false);
            return new ConfiguredModel[]{tileModel};
        });
    }




}
