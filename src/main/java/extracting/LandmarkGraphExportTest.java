/*
 * Runs landmark extraction on drinkdrive problem 1 and exports its graph into a temporary folder.
 * It then checks the DOT text written to <name>.out and the PNG rendered beside it as <name>.png.
 */
package extracting;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javaff.data.GroundProblem;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import parser.PDDLParser;

public class LandmarkGraphExportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void exportGraphWritesDotAndRendersPng() throws Exception {
        GroundProblem problem = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/drinkdrive/drinkdrive.pddl", "planning-examples/pddl/drinkdrive/pb1.pddl");
        ResourceAbstractedLandmarkExtraction extraction = new ResourceAbstractedLandmarkExtraction(
                problem.getSTRIPSInitialState(), problem.getGoal().getFacts(), problem.getActions());
        extraction.extractLandmarks();
        String filename = new File(folder.getRoot(), "drinkdrive").getPath();

        extraction.exportGraph(filename);

        List<String> lines = Files.readAllLines(new File(filename + ".out").toPath());
        Assert.assertEquals("digraph G {", lines.get(0));
        Assert.assertEquals("  rankdir=LR;", lines.get(1));
        // One node line per landmark: the count of lines shaped like "n [ label=..." must equal
        // the number of landmarks.
        Assert.assertEquals(extraction.getLandmarks().size(), lines.stream().filter(l -> l.matches("\\s*\\d+ \\[ label=.*")).count());
        // (at pub) is both a natural and a necessary predecessor of (drunk): one fused edge.
        Assert.assertTrue(lines.stream().anyMatch(l -> l.matches("\\s*\\d+ -> \\d+ \\[ label=\"NATURAL_NECESSARY\" \\];")));
        File png = new File(filename + ".png");
        // Polling allows the PNG to be written after exportGraph returns: up to 100 checks, 100 ms
        // apart, about ten seconds in all. File.length gives 0 while the file does not exist yet.
        for (int i = 0; i < 100 && png.length() == 0; i++) {
            Thread.sleep(100);
        }
        Assert.assertTrue(png.length() > 0);
    }
}
