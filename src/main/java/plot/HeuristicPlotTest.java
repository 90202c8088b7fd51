/*
 * Checks that HeuristicPlot.writeGnuplot fills its data files and gnuplot scripts in the gnuplot
 * folder. The multi-goal overload writes one data file per series and a script that plots them
 * all. The single-problem overload writes one data file and a script with a label per goal fact.
 * Every file named in WRITTEN is deleted after each test, so runs don't see leftovers.
 */
package plot;

import domain.DomainName;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javaff.data.Fact;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

import parser.PDDLParser;

public class HeuristicPlotTest {
    private static final String[] WRITTEN = {"gripper-goal0-test.txt", "gripper-goal1-test.txt", "gripper-multiplegoals-test-plot.sh",
            "gripper-pb1-test.txt", "gripper-pb1-test-plot.sh"};

    @After
    public void deleteWrittenFiles() {
        for (String name : WRITTEN) {
            new File("gnuplot", name).delete();
        }
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("gnuplot", name)));
    }

    @Test
    public void writeGnuplotFillsBothTemplates() throws Exception {
        HeuristicPlot.writeGnuplot(Arrays.asList("0 3\n1 2\n", "0 5\n1 4\n"), "test", DomainName.GRIPPER);

        // The second series goes to goal1, so the index in each file name is the series' position
        // in the list.
        Assert.assertEquals("0 5\n1 4\n", read("gripper-goal1-test.txt"));
        String multiple = read("gripper-multiplegoals-test-plot.sh");
        // No #NAME# placeholder may remain, which shows that every template field was filled.
        Assert.assertFalse(multiple.matches("(?s).*#[A-Z_]+#.*"));
        Assert.assertTrue(multiple.contains("set output 'gripper-multiplegoals-test.eps'"));
        // Series lines are joined with ",\" and a newline, and their line styles start at ls 2:
        // goal0 gets 2, goal1 gets 3.
        Assert.assertTrue(multiple.contains("'gripper-goal0-test.txt' using 1:2 t'Progress behavior - Goal0' with linespoints ls 2,\\\n"
                + "'gripper-goal1-test.txt' using 1:2 t'Progress behavior - Goal1' with linespoints ls 3\n"));

        Map<Fact, String> labels = new LinkedHashMap<>();
        Iterator<Fact> goals = PDDLParser.getGroundDomainProblem(DomainName.GRIPPER, 1).getGoal().getFacts().iterator();
        labels.put(goals.next(), "1,2");
        labels.put(goals.next(), "3,4");
        HeuristicPlot.writeGnuplot("0 3\n1 2\n", "test", DomainName.GRIPPER, 1, labels);

        Assert.assertEquals("0 3\n1 2\n", read("gripper-pb1-test.txt"));
        String single = read("gripper-pb1-test-plot.sh");
        Assert.assertFalse(single.matches("(?s).*#[A-Z_]+#.*"));
        for (Map.Entry<Fact, String> label : labels.entrySet()) {
            Assert.assertTrue(single.contains("set label \"" + label.getKey() + "\" at " + label.getValue() + " center\n"));
        }
        Assert.assertTrue(single.contains("set output 'gripper-pb1-test.eps'"));
        Assert.assertTrue(single.contains("plot 'gripper-pb1-test.txt' using 1:2"));
    }
}
