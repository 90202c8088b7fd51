package parser;

import domain.DomainName;

import fr.uga.pddl4j.parser.ErrorManager;
import fr.uga.pddl4j.parser.Message;
import fr.uga.pddl4j.planners.ProblemFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javaff.data.GroundProblem;

/**
 * Parses and grounds a PDDL domain and problem.
 */
public class PDDLParser {

	/**
	 * A missing file or a PDDL error fails with an IllegalArgumentException naming the file.
	 */
	public static GroundProblem getGroundDomainProblem(String domainPath, String problemPath) {
		ProblemFactory factory = new ProblemFactory();
		ErrorManager errors;
		try {
			errors = factory.parse(new File(domainPath), new File(problemPath));
		} catch (IOException e) {
			// The IOException is not tied to either path here, so the message names both.
			throw new IllegalArgumentException("Cannot read " + domainPath + " or " + problemPath + ": " + e.getMessage(), e);
		}
		// Only parser and lexical errors fail; messages of other types pass through.
		List<Message> messages = new ArrayList<>(errors.getMessages(Message.Type.PARSER_ERROR));
		messages.addAll(errors.getMessages(Message.Type.LEXICAL_ERROR));
		if (!messages.isEmpty()) {
			throw new IllegalArgumentException("PDDL errors: " + messages);
		}
		// The paths stay with the problem, and getDomainPath and getProblemPath return them.
		return new GroundProblem(domainPath, problemPath, factory.encode());
	}

	/**
	 * Problem number n of a domain lies in examples/pddl/<domain>/pb<n>.pddl.
	 */
	public static GroundProblem getGroundDomainProblem(DomainName domain, int problem) {
		// Relative to the working directory: GRIPPER and 1 give examples/pddl/gripper/gripper.pddl
		// and examples/pddl/gripper/pb1.pddl.
		String folder = "examples/pddl/" + domain + "/";
		return getGroundDomainProblem(folder + domain + ".pddl", folder + "pb" + problem + ".pddl");
	}
}
