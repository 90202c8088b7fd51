// Stand-in for the JavaGP Graphplan library (no registry serves it): parses the PDDL files with PDDL4J.
package graphplan.parser;

import java.io.File;
import java.io.IOException;

import fr.uga.pddl4j.parser.ErrorManager;
import fr.uga.pddl4j.parser.Message;
import fr.uga.pddl4j.planners.ProblemFactory;

import graphplan.domain.DomainDescription;

import pddl4j.ParserException;

public class PDDLPlannerAdapter {
    private final ProblemFactory parsed = new ProblemFactory();

    public PDDLPlannerAdapter(String domain, String problem) throws ParserException {
        try {
            ErrorManager errors = parsed.parse(new File(domain), new File(problem));
            if (!errors.getMessages(Message.Type.PARSER_ERROR).isEmpty() || !errors.getMessages(Message.Type.LEXICAL_ERROR).isEmpty()) {
                throw new ParserException(errors.getMessages().toString());
            }
        } catch (IOException e) {
            throw new ParserException(e.getMessage());
        }
    }

    public DomainDescription getDomainDescriptionFromPddlObject() {
        return new DomainDescription(parsed);
    }
}
