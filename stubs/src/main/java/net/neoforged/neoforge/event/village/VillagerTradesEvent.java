// Stand-in for NeoForge.
package net.neoforged.neoforge.event.village;

import java.util.*;

import net.neoforged.bus.api.Event;

/**
 * Lacks the profession that NeoForge's event names.
 */
public class VillagerTradesEvent extends Event {
    private final Map<Integer, List<Object>> trades;
    public VillagerTradesEvent(Map<Integer, List<Object>> trades) { this.trades = trades; }
    public Map<Integer, List<Object>> getTrades() { return trades; }
}
