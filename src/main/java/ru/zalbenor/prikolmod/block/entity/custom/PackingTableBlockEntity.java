/*
 * Holds the packing table's four-slot inventory and a progress counter, and turns packaging plus
 * eight ingredients into a packed output over successive ticks. The static tick checks hasRecipe
 * and canInsertItemIntoOutputSlot and advances progress. It calls craftItem once progress passes
 * maxProgress. craftItem reads the slots before extracting from them, then replaces the output
 * stack. The ContainerData shares progress and maxProgress with PackingTableMenu. The same
 * ItemStackHandler is exposed as an item handler capability after onLoad and saved under
 * "inventory".
 */
package ru.zalbenor.prikolmod.block.entity.custom;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.zalbenor.prikolmod.block.entity.ModBlockEntities;
import ru.zalbenor.prikolmod.item.ModItems;
import ru.zalbenor.prikolmod.recipe.PackingTableRecipes;
import ru.zalbenor.prikolmod.screen.PackingTableMenu;

public class PackingTableBlockEntity extends BlockEntity implements MenuProvider {
    // Slots: 0 = packing tape, 1 = packaging, 2 = ingredient, 3 = output
    private final ItemStackHandler itemHandler = new ItemStackHandler(4){
        @Override
        protected void onContentsChanged(int slot) {
            // Runs m_6596_ for a change in any slot; slots are not told apart.
            m_6596_();
        };
    };

    /**
     * Stays empty until onLoad, so getCapability hands out an empty optional before then, for
     * every side.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = 72;


    public PackingTableBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(ModBlockEntities.PACKING_TABLE_BLOCK_ENTITY.get(), pWorldPosition, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                // Index 0 is progress and 1 is maxProgress. Other indices read as 0, the setter
                // drops writes to them, and m_6499_ reports these two.
                return switch (pIndex) {
                    case 0 -> PackingTableBlockEntity.this.progress;
                    case 1 -> PackingTableBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0 -> PackingTableBlockEntity.this.progress = pValue;
                    case 1 -> PackingTableBlockEntity.this.maxProgress = pValue;
                }
            }



            @Override
            public int m_6499_() {
                return 2;
            }
        };
    }

    @Override
    public Component m_5446_() {
        return new TranslatableComponent("gui.prikolmod.packing_table");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        // The menu gets this.data itself, so it reads and writes the live progress fields rather
        // than a copy.
        return new PackingTableMenu(pContainerId, pInventory, this, this.data);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if(cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps()  {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // Written before super here and read after super in m_142466_, both under the same
        // "inventory" key.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
    }

    public void drops() {
        // Copies the stacks into a SimpleContainer so Containers.m_19002_ can take them at
        // f_58857_ and f_58858_. The handler's own slots are not cleared here.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }


    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, PackingTableBlockEntity pBlockEntity) {
        // Both checks must pass on the same tick. When either fails, progress keeps its value
        // instead of resetting, so work resumes where it stopped.
        if(hasRecipe(pBlockEntity) && canInsertItemIntoOutputSlot(pBlockEntity)) {
            pBlockEntity.progress++;
            m_155232_(pLevel, pPos, pState);


            // Strictly greater: with maxProgress 72 and progress starting at 0, the tick that
            // raises progress from 72 to 73 crafts.
            if(pBlockEntity.progress > pBlockEntity.maxProgress) {
                craftItem(pBlockEntity);
            }
        }
    }



    private static void craftItem(PackingTableBlockEntity entity) {
        // The tape gets m_41629_ with amount 1. One tape is extracted only once its m_41773_
        // reaches its m_41776_.
        entity.itemHandler.getStackInSlot(0).m_41629_(1, new Random(), null);
        if(entity.itemHandler.getStackInSlot(0).m_41773_() >= entity.itemHandler.getStackInSlot(0).m_41776_()) entity.itemHandler.extractItem(0, 1, false);

        // Taken from the output before it is replaced. An output of 3 gives 4, the count set on
        // the new stack below.
        int resultItemCount = entity.itemHandler.getStackInSlot(3).m_41613_() + 1;
        ItemStack resultItem;

        // With an empty or untagged output, the result is derived from the ingredient; otherwise it is
        // rebuilt from the item id stored in the output's "prikolmod.packed_item" tag.
        if (!entity.itemHandler.getStackInSlot(3).m_41782_()) {
            resultItem = PackingTableRecipes.resultItem(entity.itemHandler.getStackInSlot(1).m_41720_(), entity.itemHandler.getStackInSlot(2));
        } else {
            // The looked-up item is wrapped in a new ItemStack and passed where the ingredient
            // would go, so later packs follow the id already recorded on the output.
            Item packedItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entity.itemHandler.getStackInSlot(3).m_41783_().m_128461_("prikolmod.packed_item")));
            resultItem = PackingTableRecipes.resultItem(entity.itemHandler.getStackInSlot(1).m_41720_(), new ItemStack(packedItem));
        }

        // The result is worked out above while the packaging and the ingredient are still there.
        entity.itemHandler.extractItem(1, 1, false);
        // Eight ingredients and one packaging item go into each pack.
        entity.itemHandler.extractItem(2, 8, false);

        resultItem.m_41764_(resultItemCount);
        entity.progress = 0;
        // setStackInSlot replaces the output outright, which is why the count was taken beforehand
        // and copied onto resultItem.
        entity.itemHandler.setStackInSlot(3, resultItem);
    }

    private static boolean hasRecipe(PackingTableBlockEntity entity) {
        boolean hasPackingTape = entity.itemHandler.getStackInSlot(0).m_41720_() == ModItems.PACKING_TAPE.get();
        // Compared by reference against ItemStack.f_41583_, not by content.
        boolean hasPackaging = entity.itemHandler.getStackInSlot(1) != ItemStack.f_41583_;
        // Needs at least the 8 that craftItem extracts, whatever their kind. Whether the pair
        // yields a result is left to canInsertItemIntoOutputSlot.
        boolean hasIngredient = entity.itemHandler.getStackInSlot(2).m_41613_() >= 8;

        return hasPackingTape && hasPackaging && hasIngredient;
    }

    private static boolean canInsertItemIntoOutputSlot(PackingTableBlockEntity entity) {
        // When hasRecipe fails this falls through to true. tick never reaches that case because it
        // checks hasRecipe first.
        if (hasRecipe(entity)) {
            // An empty output accepts any real result, and a full stack never does.
            if (entity.itemHandler.getStackInSlot(3).equals(ItemStack.f_41583_)) return !PackingTableRecipes.resultItem(entity.itemHandler.getStackInSlot(1).m_41720_(), entity.itemHandler.getStackInSlot(2)).m_41619_();
            else if (entity.itemHandler.getStackInSlot(3).m_41613_() >= entity.itemHandler.getStackInSlot(3).m_41741_()) return false;

            // A non-empty output must hold the same item that the current packaging and ingredient
            // would produce.
            if (!PackingTableRecipes.resultItem(entity.itemHandler.getStackInSlot(1).m_41720_(), entity.itemHandler.getStackInSlot(2)).m_41720_().equals(entity.itemHandler.getStackInSlot(3).m_41720_())) return false;
            else if (entity.itemHandler.getStackInSlot(3).m_41782_()) {
                // A tagged output also needs the ingredient's registry name to equal its
                // "prikolmod.packed_item" string. One output stack thus only grows with packs of a
                // single ingredient, and a different ingredient stalls crafting.
                if (!entity.itemHandler.getStackInSlot(2).m_41720_().getRegistryName().toString().equals(entity.itemHandler.getStackInSlot(3).m_41783_().m_128461_("prikolmod.packed_item"))) {
                    return false;
                }
            }
        }
        return true;
    }

}
