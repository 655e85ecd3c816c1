/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Runs every rule once, parents before children. A rule whose parents were not all satisfied is
 * blocked and does not run. An OK result satisfies a rule; any other result violates it and is
 * kept; a rule that throws fails.
 */
public class Validation {

	private final List<Rule> rules;
	private final Map<Rule, List<Rule>> parents;
	private final Version version;

	Validation(List<Rule> rules, Map<Rule, List<Rule>> parents, Version version) {
		this.rules = rules;
		this.parents = parents;
		this.version = version;
	}

	public ValidationResult validate(Message message) {
		Map<Rule, Boolean> satisfied = new HashMap<>();
		Set<Rule> violated = new HashSet<>();
		Collection<Result> results = new ArrayList<>();
		Map<Rule, Throwable> failed = new HashMap<>();
		for (Rule rule : rules) {
			run(rule, message, satisfied, violated, results, failed);
		}
		Set<Rule> ok = new HashSet<>();
		satisfied.forEach((rule, isOk) -> {
			if (isOk) {
				ok.add(rule);
			}
		});
		return new ValidationResult() {

			@Override
			public boolean isOk() {
				return violated.isEmpty() && failed.isEmpty();
			}

			@Override
			public Set getViolatedRules() {
				return violated;
			}

			@Override
			public Set getSatisfiedRules() {
				return ok;
			}

			@Override
			public Collection getResults() {
				return results;
			}

			@Override
			public Map getFailedRules() {
				return failed;
			}

			@Override
			public String toString() {
				return version + ": " + results.size() + " Ergebnisse";
			}
		};
	}

	/** Returns whether the rule was satisfied; a blocked rule counts as not satisfied. */
	private boolean run(Rule rule, Message message, Map<Rule, Boolean> satisfied, Set<Rule> violated,
			Collection<Result> results, Map<Rule, Throwable> failed) {
		Boolean done = satisfied.get(rule);
		if (done != null) {
			return done;
		}
		boolean frei = true;
		for (Rule parent : parents.getOrDefault(rule, List.of())) {
			frei &= run(parent, message, satisfied, violated, results, failed);
		}
		boolean isOk = false;
		if (frei) {
			try {
				Result result = rule.validate(message);
				isOk = result.getKind() == ResultKind.OK;
				if (!isOk) {
					violated.add(rule);
					results.add(result);
				}
			} catch (RuntimeException e) {
				failed.put(rule, e);
			}
		}
		satisfied.put(rule, isOk);
		return isOk;
	}
}
