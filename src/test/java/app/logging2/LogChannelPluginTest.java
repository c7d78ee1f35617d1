/*
 * Drives LogChannelPlugin over the method channel app.guru.persistent.LOG on a bare DartExecutor:
 * logs are created, written, located through get_log_root_dir and cleared, and bad calls are
 * checked for their error codes. Each test builds the plugin on the test's executor before the
 * first call, because call only reaches the handlers registered on that executor.
 */
package app.logging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import testing.Dart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogChannelPluginTest {
    private static final String CHANNEL = "app.guru.persistent.LOG";
    private final DartExecutor dart = new DartExecutor();

    private Object call(String method, Map<String, Object> args) {
        return Dart.invoke(dart, CHANNEL, method, args);
    }

    /**
     * Pairs alternate key then value, so args("log_name", "game") gives {log_name=game}; an odd
     * count throws on the missing value, and no pairs give an empty map.
     */
    private static Map<String, Object> args(String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        return map;
    }

    @Test
    public void aLogIsWrittenUnderTheRootThenCleared() throws Exception {
        new LogChannelPlugin(RuntimeEnvironment.getApplication(), dart);
        assertEquals(true, call("create_log", args("log_name", "game")));
        assertEquals(true, call("log", args("log_name", "game", "msg", "level 3 cleared")));
        File root = new File((String) call("get_log_root_dir", null));
        // The file is read only after this call, which answers true even though no log named
        // nothing was created.
        assertEquals(true, call("clear_log", args("log_name", "nothing")));
        // The first file of the log game sits in the root directory as game.0.log.
        File log = new File(root, "game.0.log");
        assertEquals("level 3 cleared\n", new String(Files.readAllBytes(log.toPath()), "UTF-8"));

        assertEquals(true, call("clear_log", args("log_name", "game")));
        assertFalse(log.exists());

        // Clearing every log closes the open ones too, so a log created again writes to a new file.
        assertEquals(true, call("create_log", args("log_name", "game")));
        // args() with no pairs sends an empty map, so clear_log gets no log_name.
        assertEquals(true, call("clear_log", args()));
        assertEquals(true, call("create_log", args("log_name", "game")));
        assertEquals(true, call("log", args("log_name", "game", "msg", "after clearing all")));
        assertEquals(true, call("clear_log", args("log_name", "nothing")));
        assertEquals("after clearing all\n", new String(Files.readAllBytes(log.toPath()), "UTF-8"));
    }

    @Test
    public void badCallsAnswerErrors() {
        new LogChannelPlugin(RuntimeEnvironment.getApplication(), dart);
        assertError("INVALID_ARGUMENTS", "log", args("msg", "no name"));
        assertError("INVALID_ARGUMENTS", "log", args("log_name", "game"));
        // A method the plugin does not handle is expected to fail with the code not impl!!!.
        assertError("not impl!!!", "rotate_log", null);
    }

    /**
     * Passes only if the call throws FlutterException with that code; on success fail throws an
     * AssertionError, which this catch does not take.
     */
    private void assertError(String code, String method, Map<String, Object> args) {
        try {
            call(method, args);
            fail(method + " answered success");
        } catch (FlutterException e) {
            assertEquals(code, e.code);
        }
    }
}
