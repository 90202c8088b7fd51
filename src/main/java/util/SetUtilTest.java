/*
 * Checks SetUtil.contains and containsNot with landmarks built from the grounded facts of gripper
 * problem 1. A conjunctive landmark is contained when all its facts are in the set, and a
 * disjunctive one when any of them is. isInitialState follows the same rule against the initial
 * state.
 */
package util;

import domain.DomainName;

import java.util.Arrays;
import java.util.Set;

import javaff.data.Action;
import javaff.data.Fact;
import javaff.data.GroundProblem;
import javaff.planning.STRIPSState;

import landmark.Landmark;
import landmark.LandmarkType;

import org.junit.Assert;
import org.junit.Test;

import parser.PDDLParser;

public class SetUtilTest {
    private final GroundProblem problem = PDDLParser.getGroundDomainProblem(DomainName.GRIPPER, 1);
    private final STRIPSState initial = problem.getSTRIPSInitialState();

    private Fact fact(String name) {
        return problem.getGroundedPropositions().stream().filter(f -> f.toString().equals(name)).findFirst().get();
    }

    private Landmark landmark(LandmarkType type, String... names) {
        // Set.of throws IllegalArgumentException on a repeated name, and fact() throws
        // NoSuchElementException on an unknown one, so each name must be a distinct grounded fact.
        return new Landmark(Set.of(Arrays.stream(names).map(this::fact).toArray(Fact[]::new)), type, initial);
    }

    @Test
    public void conjunctiveLandmarksNeedAllTheirFactsDisjunctiveOnlyOne() {
        Set<Fact> facts = initial.getFacts();
        Assert.assertTrue(SetUtil.contains(facts, landmark(LandmarkType.CONJUNCTIVE, "(free left)", "(free right)")));
        Assert.assertFalse(SetUtil.contains(facts, landmark(LandmarkType.CONJUNCTIVE, "(free left)", "(carry ball1 right)")));
        Assert.assertTrue(SetUtil.contains(facts, landmark(LandmarkType.DISJUNCTIVE, "(free left)", "(carry ball1 right)")));
        Assert.assertFalse(SetUtil.contains(facts, landmark(LandmarkType.DISJUNCTIVE, "(carry ball1 left)", "(carry ball1 right)")));
        // A landmark holds initially in the same sense.
        Assert.assertFalse(landmark(LandmarkType.CONJUNCTIVE, "(free left)", "(carry ball1 right)").isInitialState());
        Assert.assertTrue(landmark(LandmarkType.DISJUNCTIVE, "(free left)", "(carry ball1 right)").isInitialState());
    }

    @Test
    public void containsNotLooksInTheDeletedFacts() {
        Action pick = problem.getAction("pick ball1 rooma left");
        // pick ball1 rooma left deletes both (at ball1 rooma) and (free left), so the conjunctive
        // landmark matches its delete list; it does not delete (at-robby rooma).
        Assert.assertTrue(SetUtil.containsNot(pick.getDeletePropositions(), landmark(LandmarkType.CONJUNCTIVE, "(at ball1 rooma)", "(free left)")));
        Assert.assertFalse(SetUtil.containsNot(pick.getDeletePropositions(), landmark(LandmarkType.DISJUNCTIVE, "(at-robby rooma)")));
    }
}
