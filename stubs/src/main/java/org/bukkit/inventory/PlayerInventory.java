// Stand-in for the Minecraft server's API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class PlayerInventory {
    private final ItemStack[] contents = new ItemStack[36];
    private ItemStack helmet;
    private ItemStack chestplate;
    private ItemStack leggings;
    private ItemStack boots;
    private ItemStack itemInOffHand;

    /** Fills the slots in order; returns what did not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for(int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            int max = items[i].getType().getMaxStackSize();
            // Slots are filled strictly in index order, so an empty slot is taken before a later
            // partial stack of the same type, whereas Bukkit tops up partial stacks first.
            for(int slot = 0; slot < contents.length && amount > 0; slot++) {
                if(contents[slot] == null) {
                    contents[slot] = new ItemStack(items[i].getType(), 0);
                }
                if(contents[slot].getType() == items[i].getType()) {
                    int moved = Math.min(amount, max - contents[slot].getAmount());
                    contents[slot].setAmount(contents[slot].getAmount() + moved);
                    amount -= moved;
                }
            }
            if(amount > 0) {
                left.put(i, new ItemStack(items[i].getType(), amount));
            }
        }
        return left;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    public void setLeggings(ItemStack leggings) {
        this.leggings = leggings;
    }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }

    public void setItemInOffHand(ItemStack itemInOffHand) {
        this.itemInOffHand = itemInOffHand;
    }

    public void clear() {
        Arrays.fill(contents, null);
        helmet = chestplate = leggings = boots = itemInOffHand = null;
    }

    @Override
    public String toString() {
        // Not Bukkit's format: filled main slots, then armor, then off hand.
        List<ItemStack> items = new ArrayList<>(Arrays.asList(contents));
        items.addAll(Arrays.asList(helmet, chestplate, leggings, boots, itemInOffHand));
        items.removeIf(Objects::isNull);
        return items.toString();
    }
}
