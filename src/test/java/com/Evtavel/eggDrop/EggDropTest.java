/*
 * Plays console lines through EggDropServer and checks the printed text for egg hits by each
 * shooter kind, chicken spawns by reason, and the reload command, writing config.yml into a
 * temporary folder first wherever the rarities matter.
 */
package com.Evtavel.eggDrop;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EggDropTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private EggDropServer serverWith(String rarities) throws Exception {
        // Wraps the entries in one flow-style YAML map under rarities, and overwrites any earlier
        // config.yml in the shared folder.
        Files.writeString(folder.getRoot().toPath().resolve("config.yml"), "rarities: {" + rarities + "}");
        return new EggDropServer(folder.getRoot());
    }

    @Test
    public void drop() throws Exception {
        // c has no chance key, which the stub section reads as 0; the asserts expect only DIAMOND
        // from b's list.
        EggDropServer server = serverWith("a: {chance: 0, items: [COAL]}, "
                + "b: {chance: 1, items: [WATER, NONE, DIAMOND]}, c: {items: [COAL]}");
        assertEquals("Dropped DIAMOND", server.play("egg player"));
        assertEquals("Dropped DIAMOND", server.play("egg dispenser"));
        assertEquals("", server.play("egg skeleton"));
    }

    @Test
    public void noHatching() {
        EggDropServer server = new EggDropServer(folder.getRoot());
        assertEquals("Spawn cancelled", server.play("chicken EGG"));
        assertEquals("", server.play("chicken NATURAL"));
    }

    @Test
    public void reload() throws Exception {
        EggDropServer server = serverWith("a: {chance: 1, items: [COAL]}");
        // The first server keeps its loaded COAL config until the reload command below.
        serverWith("a: {chance: 1, items: [DIAMOND]}");
        // A leading slash makes EggDropServer send as a non-op.
        assertEquals("§cNo permission!", server.play("/eggdrop reload"));
        assertEquals("Dropped COAL", server.play("egg player"));
        assertEquals("§aConfig reloaded!", server.play("eggdrop reload"));
        assertEquals("Dropped DIAMOND", server.play("egg player"));
        assertEquals("§eUsage: /eggdrop reload", server.play("eggdrop"));
    }
}
