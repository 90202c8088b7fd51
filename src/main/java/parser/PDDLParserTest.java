/*
 * Checks that PDDLParser grounds gripper problem 1 into the expected actions, initial state and
 * goal. It also checks that loading by DomainName builds the examples/pddl paths, and that a
 * missing problem file fails with its name in the message.
 */
package parser;

import domain.DomainName;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javaff.data.Action;
import javaff.data.GroundProblem;

import org.junit.Assert;
import org.junit.Test;

public class PDDLParserTest {
    private static Set<String> names(Collection<?> facts) {
        // Compares by printed form, so expected values can be written as strings whatever the fact
        // classes' own equality is.
        return facts.stream().map(Object::toString).collect(Collectors.toSet());
    }

    @Test
    public void groundsActionsInitialStateAndGoal() {
        GroundProblem problem = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/gripper/gripper.pddl", "planning-examples/pddl/gripper/pb1.pddl");

        Action pick = problem.getAction("pick ball1 rooma left");
        Assert.assertEquals("pick ball1 rooma left", pick.toString());
        Assert.assertEquals(new HashSet<>(Arrays.asList("(at ball1 rooma)", "(at-robby rooma)", "(free left)")), names(pick.getPreconditions()));
        Assert.assertEquals(new HashSet<>(Arrays.asList("(carry ball1 left)")), names(pick.getAddPropositions()));
        Assert.assertEquals(34, problem.getActions().size());
        Assert.assertEquals(new HashSet<>(Arrays.asList("(at-robby rooma)", "(free left)", "(free right)", "(at ball1 rooma)",
                "(at ball2 rooma)", "(at ball3 rooma)", "(at ball4 rooma)")), names(problem.getSTRIPSInitialState().getFacts()));
        Assert.assertEquals(new HashSet<>(Arrays.asList("(at ball1 roomb)", "(at ball2 roomb)", "(at ball3 roomb)", "(at ball4 roomb)")),
                names(problem.getGoal().getFacts()));

        GroundProblem byName = PDDLParser.getGroundDomainProblem(DomainName.GRIPPER, 1);
        Assert.assertEquals("examples/pddl/gripper/gripper.pddl", byName.getDomainPath());
        Assert.assertEquals("examples/pddl/gripper/pb1.pddl", byName.getProblemPath());
        // One load reads planning-examples and the other examples, so equal action sets show that
        // both folders hold the same gripper problem.
        Assert.assertEquals(problem.getActions(), byName.getActions());
    }

    @Test
    public void missingFileFailsNamingIt() {
        try {
            // Problem 404 has no file; the test passes only if the IllegalArgumentException
            // message contains its path.
            PDDLParser.getGroundDomainProblem(DomainName.GRIPPER, 404);
            Assert.fail();
        } catch (IllegalArgumentException e) {
            Assert.assertTrue(e.getMessage(), e.getMessage().contains("pb404.pddl"));
        }
    }
}
