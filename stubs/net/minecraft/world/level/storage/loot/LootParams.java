// Game stand-in.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public record LootParams(ServerLevel level) {
    public record Builder(ServerLevel level) {
        /**
         * Ignores every parameter and the luck; only the level is kept.
         */
        public Builder m_287286_(String param, Object value) { return this; }
        public Builder m_287239_(float luck) { return this; }
        public LootParams m_287235_(String paramSet) { return new LootParams(level); }
    }
}
