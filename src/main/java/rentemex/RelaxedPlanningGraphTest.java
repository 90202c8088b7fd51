/*
 * Checks RelaxedRenteMex on gripper problem 1. Its layers grow from the initial state to a fixed
 * point, and a distance is a layer index, with -1 for facts never reached. Graphs restricted by a
 * landmark or fact leave it unreached.
 */
package rentemex;

import domain.DomainName;

import java.util.Set;

import javaff.data.Fact;
import javaff.data.GroundProblem;
import javaff.planning.STRIPSState;

import landmark.Landmark;
import landmark.LandmarkType;

import org.junit.Assert;
import org.junit.Test;

import parser.PDDLParser;

import util.RelaxedRenteMexUtil;

public class RelaxedPlanningGraphTest {
    private final GroundProblem problem = PDDLParser.getGroundDomainProblem(DomainName.GRIPPER, 1);
    private final STRIPSState initial = problem.getSTRIPSInitialState();
    private final Set<Fact> goal = problem.getGoal().getFacts();

    private Fact fact(String name) {
        return problem.getGroundedPropositions().stream().filter(f -> f.toString().equals(name)).findFirst().get();
    }

    @Test
    public void layersGrowFromTheInitialStateToAFixedPoint() {
        RelaxedRenteMex rpg = new RelaxedRenteMex(initial, goal, problem.getActions());

        Assert.assertEquals(initial.getFacts(), rpg.getFactsAtLayer(0));
        // Layer 0 is the initial state. Layer 1 adds the carry facts and (at-robby roomb), and
        // layer 2 adds the goal facts; that is every grounded proposition, so growth stops.
        Assert.assertEquals(3, rpg.getFactLayerCount());
        Assert.assertEquals(2, rpg.getActionLayerCount());
        for (int i = 1; i < rpg.getFactLayerCount(); i++) {
            // Each layer keeps the facts of the one before, and must add at least one.
            Assert.assertTrue(rpg.getFactsAtLayer(i).containsAll(rpg.getFactsAtLayer(i - 1)));
            Assert.assertTrue(rpg.getFactsAtLayer(i).size() > rpg.getFactsAtLayer(i - 1).size());
        }
        Assert.assertEquals(problem.getGroundedPropositions(), rpg.getFactsAtLayer(2));
        // The graph grows a copy: the initial state keeps its seven facts.
        Assert.assertEquals(7, initial.getFacts().size());
        // A carry fact needs one pick, so it is first in layer 1; the goal also needs a drop, so
        // it is first in layer 2.
        Assert.assertEquals(1, rpg.getRelaxedDistance(fact("(carry ball1 left)")));
        Assert.assertEquals(2, rpg.getRelaxedDistance(goal));
        Assert.assertTrue(rpg.isGoalReachable());
    }

    @Test
    public void unreachableFactsHaveNoDistance() {
        Set<Fact> elsewhere = PDDLParser.getGroundDomainProblem(
                "planning-examples/pddl/drinkdrive/drinkdrive.pddl", "planning-examples/pddl/drinkdrive/pb1.pddl").getGoal().getFacts();
        RelaxedRenteMex rpg = new RelaxedRenteMex(initial, elsewhere, problem.getActions());

        // A goal that no action reaches gets -1, both as a set and as a single fact.
        Assert.assertEquals(-1, rpg.getRelaxedDistance(elsewhere));
        Assert.assertEquals(-1, rpg.getRelaxedDistance(elsewhere.iterator().next()));
        Assert.assertFalse(rpg.isGoalReachable());
    }

    @Test
    public void restrictedGraphLeavesAFactUnreachedWithoutItsAchievers() {
        Fact atRoomb = fact("(at-robby roomb)");
        Landmark carried = new Landmark(Set.of(fact("(carry ball1 left)"), fact("(carry ball1 right)")), LandmarkType.DISJUNCTIVE, initial);

        // Restricted on either carry fact, ball1 never reaches roomb, while ball2 still does in
        // two layers.
        RelaxedRenteMex withoutCarrying = RelaxedRenteMexUtil.getRestrictedRPG(initial, goal, problem.getActions(), carried);
        Assert.assertEquals(-1, withoutCarrying.getRelaxedDistance(fact("(at ball1 roomb)")));
        Assert.assertEquals(2, withoutCarrying.getRelaxedDistance(fact("(at ball2 roomb)")));

        RelaxedRenteMex withoutMoving = RelaxedRenteMex.getRestrictedRPG(initial, goal, problem.getActions(), atRoomb);
        // Restricted on (at-robby roomb), the robot never gets there, so the goal becomes
        // unreachable.
        Assert.assertEquals(-1, withoutMoving.getRelaxedDistance(atRoomb));
        Assert.assertFalse(withoutMoving.isGoalReachable());
    }
}
