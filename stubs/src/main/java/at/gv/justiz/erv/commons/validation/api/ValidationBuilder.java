/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Collects rules, their parents, a version and a ResultFactory into a Validation. */
public class ValidationBuilder {

	private final Set<Rule> rules = new LinkedHashSet<>();
	private final Map<Rule, List<Rule>> parents = new HashMap<>();
	private Version version;
	private ResultFactory resultFactory;

	ValidationBuilder() {
	}

	public void addRule(Rule rule) {
		rules.add(rule);
	}

	/** rule runs only when parent was satisfied. */
	public void addDependency(Rule parent, Rule rule) {
		parents.computeIfAbsent(rule, r -> new ArrayList<>()).add(parent);
	}

	public void setVersion(Version version) {
		this.version = version;
	}

	public void setResultFactory(ResultFactory resultFactory) {
		this.resultFactory = resultFactory;
	}

	public Validation makeValidation() {
		for (Rule rule : rules) {
			rule.setResultFactory(resultFactory);
		}
		return new Validation(new ArrayList<>(rules), parents, version);
	}
}
