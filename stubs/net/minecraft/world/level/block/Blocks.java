// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(null);
}
