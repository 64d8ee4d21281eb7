/*
 * Holds a fixed whitelist of block materials and answers whether a given block may be broken by
 * checking its type against that set. The constructor fills the set once and nothing else in the
 * class changes it afterwards, so the list stays constant for the manager's lifetime.
 */
package me.cytato.eu.manager;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;

public class BlockManager {
    private GameManager gameManager;
    public BlockManager(GameManager gameManager) {
        this.gameManager = gameManager;
        // Adding works even though the field is declared below: Java runs field initializers
        // before the constructor body, so the HashSet already exists here.
        allowedToBreak.add(Material.OAK_LEAVES);
        allowedToBreak.add(Material.OAK_LOG);
        allowedToBreak.add(Material.IRON_ORE);
        allowedToBreak.add(Material.STONE);
        allowedToBreak.add(Material.DIAMOND_ORE);
        allowedToBreak.add(Material.OAK_WOOD);
        allowedToBreak.add(Material.ANCIENT_DEBRIS);
        allowedToBreak.add(Material.GOLD_ORE);
        allowedToBreak.add(Material.OBSIDIAN);
        allowedToBreak.add(Material.SUGAR_CANE);
        allowedToBreak.add(Material.COAL_ORE);
        allowedToBreak.add(Material.DARK_OAK_LOG);
        allowedToBreak.add(Material.FURNACE);
        allowedToBreak.add(Material.CRAFTING_TABLE);
        allowedToBreak.add(Material.GRAVEL);
        allowedToBreak.add(Material.SPRUCE_LOG);
        allowedToBreak.add(Material.GRASS_BLOCK);
        allowedToBreak.add(Material.DIRT);
        allowedToBreak.add(Material.ANDESITE);
        allowedToBreak.add(Material.BROWN_WOOL);
        allowedToBreak.add(Material.BRAIN_CORAL_BLOCK);
        allowedToBreak.add(Material.POLISHED_DIORITE);
        allowedToBreak.add(Material.POLISHED_GRANITE);
        allowedToBreak.add(Material.POLISHED_BLACKSTONE);
        allowedToBreak.add(Material.POLISHED_ANDESITE);
        allowedToBreak.add(Material.SPRUCE_LEAVES);
        allowedToBreak.add(Material.JUNGLE_LEAVES);
        allowedToBreak.add(Material.GRANITE);
        allowedToBreak.add(Material.BOOKSHELF);
        allowedToBreak.add(Material.ENCHANTING_TABLE);
        allowedToBreak.add(Material.COBBLESTONE);
        allowedToBreak.add(Material.COBBLESTONE_STAIRS);
        allowedToBreak.add(Material.COBBLESTONE_WALL);
        // Fluid materials are included too, so a check on a water or lava block returns true.
        allowedToBreak.add(Material.WATER);
        allowedToBreak.add(Material.LAVA);
    }


    private Set<Material> allowedToBreak = new HashSet<>();

    public boolean canBreak(Block block) {
        // Exact type match only: OAK_LOG returns true, but BIRCH_LOG or STRIPPED_OAK_LOG returns
        // false.
        return allowedToBreak.contains(block.getType());
    }
}
