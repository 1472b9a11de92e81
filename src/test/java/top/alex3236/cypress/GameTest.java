package top.alex3236.cypress;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;

import standin.Game;

// The stand-in game on the example config; one per JVM, as the game constructs the mod once.
abstract class GameTest {
    static final String USE_LOCKED = "overlay: You can't use this yet [RED]\ncancelled";
    static Game game;

    @BeforeAll
    static void start() throws Exception {
        game = new Game(Path.of("stubs/skills.json"));
    }

    static Map<String, List<String>> titled(Map<String, ? extends List<ClassedDefinition>> lockMap) {
        return lockMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
                e -> e.getValue().stream().map(d -> d.getId() + " " + d.getTitle().getString()).toList()));
    }
}
