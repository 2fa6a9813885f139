// Stand-in for Minecraft 1.18.2.
package net.minecraft.network;

import java.util.*;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    /**
     * Queues objects, not encoded bytes.
     */
    private final Deque<Object> written = new ArrayDeque<>();

    public BlockPos m_130135_() { return (BlockPos) written.removeFirst(); }

    public FriendlyByteBuf m_130064_(BlockPos pos) { written.addLast(pos); return this; }
}
