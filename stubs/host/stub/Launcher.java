// The start of the app: Robolectric is its host. Runs one session under Robolectric's runner that
// starts the app through Host, prints the top screen as text, saves it as target/screen.png, then
// runs one user action per line of standard input and prints the screen after each.
package stub;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launcher.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        Host host = new Host();
        host.start();
        show(host);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                host.command(line);
            } catch (IllegalArgumentException | IllegalStateException e) {
                System.out.println("! " + e.getMessage());
            } catch (RuntimeException e) {
                System.out.println("! the app failed: " + e);
                e.printStackTrace();
            }
            show(host);
        }
        host.stop();
    }

    private static void show(Host host) throws Exception {
        System.out.print(host.text());
        host.png(new File("target/screen.png"));
        System.out.flush();
    }
}
