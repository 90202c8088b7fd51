/*
 * A graph edge that carries a landmark ordering between two vertices and shows that ordering as
 * its label text.
 */
package util;

import landmark.LandmarkOrder;

import org.jgraph.graph.DefaultEdge;

public class RelationshipEdge<V> extends DefaultEdge {
	
	private V v1;
	private V v2;
	private LandmarkOrder order;

	public RelationshipEdge(V v1, V v2, LandmarkOrder order) {
		this.v1 = v1;
		this.v2 = v2;
		this.order = order;
	}

	public LandmarkOrder getOrder() {
		return order;
	}
	
	@Override
	public String toString() {
		return order.toString();
	}
}
