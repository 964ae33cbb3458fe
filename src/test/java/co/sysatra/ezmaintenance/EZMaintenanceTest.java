/*
 * Checks the EZMaintenance plugin from outside: each test boots a StandInServer over a JUnit temp
 * folder, joins players or dispatches command lines, then asserts on received messages, kick
 * reasons and the YAML files under plugins/EZMaintenance. One test starts twice over the same
 * folder to see the maintenance flag survive a restart.
 */
package co.sysatra.ezmaintenance;

import static java.nio.file.Files.readString;
import static java.nio.file.Files.writeString;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.YELLOW;
import static org.junit.jupiter.api.Assertions.*;

import co.sysatra.ezmaintenance.configuration.LangConfig;
import co.sysatra.ezmaintenance.configuration.WhitelistConfig;
import co.sysatra.ezmaintenance.events.EventPlayerJoin;
import co.sysatra.ezmaintenance.utils.Config;
import co.sysatra.ezmaintenance.utils.GUI;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.StandInServer;
import org.bukkit.plugin.java.StandInServer.Sender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test starts the stand-in server over a new folder; it loads the plugin by its plugin.yml.
class EZMaintenanceTest {
    @TempDir
    File dir;

    /**
     * A second call in one test acts as a restart over the same saved files.
     */
    StandInServer start() throws Exception {
        return new StandInServer(dir, getClass().getClassLoader());
    }

    /**
     * Assumes plugin.yml names the plugin EZMaintenance, since StandInServer puts the data folder
     * at plugins/<name>.
     */
    Path file(String name) {
        return dir.toPath().resolve("plugins/EZMaintenance/" + name);
    }

    boolean mode() {
        return EZMaintenance.getInstance().getEzConfig().isMode();
    }

    @Test
    void enableWritesStateAndRegistersListener() throws Exception {
        assertInstanceOf(EventPlayerJoin.class, start().listeners.get(0));
        assertEquals("enabled: false\n", readString(file("ez.yml")));
    }

    @Test
    void maintenanceTogglesForPermittedSendersAndSurvivesRestart() throws Exception {
        StandInServer server = start();
        // staff has maintenance.use without op, so the permission alone allows the toggle.
        Sender staff = server.join("staff", false, "maintenance.use");
        server.dispatch(staff, "maintenance");
        assertEquals(List.of(RED + "(!) " + YELLOW + "Maintenance toggled ON"), staff.messages);
        assertEquals("enabled: true\n", readString(file("ez.yml")));
        Sender alice = server.join("alice", false);
        server.dispatch(alice, "maintenance");
        assertEquals(List.of(RED + "No permission!"), alice.messages);
        assertTrue(mode());

        // Same folder again: the flag being true here shows it was read back from ez.yml.
        server = start();
        assertTrue(mode());
        // The console is an operator with no permissions listed, and it may still toggle.
        server.dispatch(server.console, "maintenance");
        assertTrue(server.console.messages.get(0).endsWith("Maintenance toggled OFF"));
        assertEquals("enabled: false\n", readString(file("ez.yml")));
    }

    @Test
    void joinKicksOnlyPlainPlayersWhileOn() throws Exception {
        StandInServer server = start();
        assertNull(server.join("bob", false).kickReason);
        server.dispatch(server.console, "maintenance");
        // Once on, non-op players without maintenance.bypass get this reason; carol as operator
        // and dave with bypass stay.
        assertEquals("Server is under maintenance", server.join("bob", false).kickReason);
        assertNull(server.join("carol", true).kickReason);
        assertNull(server.join("dave", false, "maintenance.bypass").kickReason);
    }

    @Test
    void ezConfigReloadTakesHandEdit() throws Exception {
        start();
        // The edit bypasses the plugin, so the flag changes only through reload().
        writeString(file("ez.yml"), "enabled: true\n");
        EZMaintenance.getInstance().getEzConfig().reload();
        assertTrue(mode());
    }

    @Test
    void langConfigWritesDefaultsKeepsValuesAndReloads() throws Exception {
        start();
        LangConfig lang = new LangConfig();
        writeString(file("lang.yml"), readString(file("lang.yml")).replace("maintenance.use", "staff.use"));
        // A second load must keep the hand-edited permission while still supplying the default
        // reload message.
        LangConfig again = new LangConfig();
        assertEquals("&7(&4!&7)&c Reloaded Config", again.getReloadMessage());
        assertEquals("staff.use", again.getMaintenancePerm());
        writeString(file("lang.yml"), "reload-message: edited\n");
        // reload() on the first instance must pick up the one-key file.
        lang.reload();
        assertEquals("edited", lang.getReloadMessage());
    }

    @Test
    void whitelistConfigCreatesItsFile() throws Exception {
        start();
        new WhitelistConfig();
        assertTrue(file("whitelist.yml").toFile().exists());
    }

    @Test
    void guiColoursTitleHoldsItemsAndOpens() throws Exception {
        Sender alice = start().join("alice", false);
        GUI gui = new GUI(alice, "&cMenu", 9);
        GUI copy = new GUI(alice, "Copy", 9);
        assertEquals(RED + "Menu", ((StandInServer.Chest) gui.getInventory()).title());
        ItemStack item = new ItemStack();
        gui.setItem(3, item);
        copy.setContents(gui.getInventory());
        // setContents copied slot references, so clearing gui leaves copy holding the same
        // ItemStack at 3 while gui shows nine empty slots.
        gui.clearInventory();
        assertSame(item, copy.getContents()[3]);
        assertArrayEquals(new ItemStack[9], gui.getContents());
        gui.displayMenu(alice);
        assertSame(gui.getInventory(), alice.open);
        // Three rows give 3 * 9 = 27 slots.
        gui.setRows(3);
        assertEquals(27, gui.getContents().length);
    }

    @Test
    void configSetsDefaultsOnceAndReloadDropsUnsaved() throws Exception {
        Config config = new Config(start().plugin, "/data", "players");
        config.setDefault("max", 5);
        // setDefault writes only an absent key, so 9 is dropped and the file keeps 5.
        config.setDefault("max", 9);
        assertEquals("max: 5\n", readString(file("data/players.yml")));
        config.getConfig().set("max", 7);
        // The 7 was never saved, so reload() reads 5 back, and getString renders the integer as
        // "5".
        config.reload();
        assertEquals("5", config.getConfig().getString("max"));
    }
}
