/*
 * Kicks each joining player who has neither maintenance.bypass nor operator status while
 * EZConfig's cached mode is on; everyone else joins normally.
 */
package co.sysatra.ezmaintenance.events;

import co.sysatra.ezmaintenance.EZMaintenance;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EventPlayerJoin implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        if (!(e.getPlayer().hasPermission("maintenance.bypass") || e.getPlayer().isOp())) {
            if (EZMaintenance.getInstance().getEzConfig().isMode()) {
                e.getPlayer().kickPlayer("Server is under maintenance");
                return;
            }
        }
    }
}
