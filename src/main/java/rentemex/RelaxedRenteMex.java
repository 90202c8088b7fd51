/*
 * Builds a relaxed planning graph that ignores delete effects. Starting from the initial state,
 * every action applicable to the accumulated facts adds its add effects, pass after pass, until
 * the fact count stops growing. The constructor builds the graph at once. The query methods then
 * read the fact layers to test goal reachability and to find the first layer where facts appear.
 * getRestrictedRPG builds a graph from only the actions that never add a given fact.
 */
package rentemex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javaff.data.Action;
import javaff.data.Fact;
import javaff.data.Literal;
import javaff.planning.STRIPSState;

public class RelaxedRenteMex{
	private STRIPSState initialState;
	private Set<Fact> goalState;
	private ArrayList<Set<Fact>> factLayers;
	private ArrayList<Set<Action>> actionLayers;
	private HashSet<Action> actions;

	/**
	 * The action set is copied, while the initial state and the goal set are kept by reference.
	 */
	public RelaxedRenteMex(STRIPSState initial, Set<Fact> goal, Set<Action> actions){
		this.initialState = initial;
		this.goalState = goal;
		this.actions = new HashSet<Action>(actions);
		actionLayers = new ArrayList<Set<Action>>();
		factLayers = new ArrayList<Set<Fact>>();
		constructFullRPG();
	}

	public void clearLayers(){
		factLayers.clear();
		actionLayers.clear();
	}

	public void constructFullRPG(){

		/*
		 * Initialise variables
		 */
		this.clearLayers();
		int lastCount = 0;
		HashSet<Action> lastActionSet = new HashSet<Action>();
		STRIPSState currentState = this.initialState.clone();
		this.factLayers.add(new HashSet<Fact>(this.initialState.getTrueFacts()));

		/*
		 * Construct the full RPG until the fixed point is reached
		 */
		while(true)
		{
			HashSet<Literal> newFacts = new HashSet<Literal>();
			HashSet<Action> newActions = new HashSet<Action>();
			for(Action a : this.actions)
			{
				if(a.isApplicable(currentState))
				{
					for(Fact f : a.getAddPropositions())
					{
						newFacts.add((Literal)f);
					}
					newActions.add(a);
				}
			}
			// Add effects are merged straight into the working state, so the next pass sees them
			// as true. Delete effects are never applied.
			currentState.getTrueFacts().addAll(newFacts);
			lastActionSet.addAll(newActions);

			// The loop reaches a fixed point once a pass adds no new fact. For example, with 3
			// initial facts and a first pass that adds 2, the count goes 0 to 5 and layer 1 is
			// stored. The second pass adds none, so 5 equals 5 and the loop stops with 2 fact
			// layers and 1 action layer.
			if(lastCount == currentState.getTrueFacts().size()) break;
			
			factLayers.add(new HashSet<Fact>(currentState.getTrueFacts()));
			// Action layers are cumulative. Action layer i holds every action found applicable up
			// to fact layer i, and it is the set that produced fact layer i+1.
			actionLayers.add(new HashSet<Action>(lastActionSet));
			
			lastCount = currentState.getTrueFacts().size();
		}
	}

	public boolean isGoalReachable()
	{
		// Only the last layer is checked, because layers only grow. An empty goal set always
		// counts as reachable.
		Set<Fact> lastFactLayer = getFactsAtLayer(this.factLayers.size()-1);
		for(Fact g : this.goalState)
		{
			if(!lastFactLayer.contains(g)) return false;
		}

		return true;
	}

	/**
	 * Returns the first layer that holds all the given facts, or -1 if no layer does. An empty set
	 * gives 0.
	 */
	public int getRelaxedDistance(Set<Fact> facts)
	{
		for(int i = 0; i < this.factLayers.size(); i++)
		{
			if(this.getFactsAtLayer(i).containsAll(facts))
			{
				return i;
			}
		}
		return -1;
	}
	
	public int getRelaxedDistance(Fact fact)
	{
		for(int i = 0; i < this.factLayers.size(); i++)
		{
			if(this.getFactsAtLayer(i).contains(fact))
			{
				return i;
			}
		}
		return -1;
	}

	public Set<Fact> getFactsAtLayer(int i)
	{
		return this.factLayers.get(i);
	}

	/**
	 * Unlike getRelaxedDistance, a fact found in no layer yields 0, the same result as a fact in
	 * the initial layer.
	 */
	public int getLayerContaining(Literal p)
	{
		int l = 0;
		for(int i = 0; i < factLayers.size(); i++)
		{
			if(this.factLayers.get(i).contains(p))
			{
				l = i;
				break;
			}
		}
		return l;
	}
	
	/**
	 * Drops every action whose add effects include the restriction, then builds a full graph from
	 * the remaining actions. Calling isGoalReachable on the result tells whether the goal can
	 * still be relaxed-reached without ever adding that fact.
	 */
	public static RelaxedRenteMex getRestrictedRPG(STRIPSState initialState, Set<Fact> goalState, Set<Action> groundedActions, Fact restriction){
		Set<Action> newActions = new HashSet<>();
		for(Action a : groundedActions){
			if(!a.getAddPropositions().contains(restriction))
				newActions.add(a);
		}
		return new RelaxedRenteMex(initialState, goalState,newActions);
	}
	
	public Set<Action> getActionsAtLayer(int layer){
		return actionLayers.get(layer);
	}

	public int getFactLayerCount()
	{
		return factLayers.size();
	}

	public int getActionLayerCount(){
		return actionLayers.size();
	}
	
	/**
	 * Both layer getters return the internal lists, so any change a caller makes alters this
	 * graph.
	 */
	public List<Set<Fact>> getFactLayers(){
		return factLayers;
	}
	
	public List<Set<Action>> getActionLayers(){
		return actionLayers;
	}
	
	public Set<Action> getGroundedActions() {
		return actions;
	}

}
