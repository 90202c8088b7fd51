// Stand-in for the JavaFF planner library (no registry serves it): a fact that can be negated.
package javaff.data;

public interface Literal extends Fact {
}
