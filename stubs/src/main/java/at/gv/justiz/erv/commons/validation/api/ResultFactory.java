/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

import java.text.MessageFormat;
import java.util.Properties;

/**
 * Builds results from a table of texts keyed by rule id; {0}, {1} ... in a text are filled from
 * the parameters. Published and internal id are "FB" and the rule id.
 */
public class ResultFactory {

	private final Properties texte;

	ResultFactory(Properties texte) {
		this.texte = texte;
	}

	Result ok(String ruleId) {
		return make(ruleId, ResultKind.OK, "OK");
	}

	Result result(String ruleId, String... params) {
		String text = texte.getProperty(ruleId);
		if (text == null) {
			throw new IllegalStateException("Kein Text zur Regel " + ruleId);
		}
		return make(ruleId, ResultKind.ERROR, new MessageFormat(text).format(params));
	}

	private static Result make(String ruleId, ResultKind kind, String message) {
		return new Result() {

			@Override
			public String getPublishedId() {
				return "FB" + ruleId;
			}

			@Override
			public String getInternalId() {
				return "FB" + ruleId;
			}

			@Override
			public String getMessage() {
				return message;
			}

			@Override
			public ResultKind getKind() {
				return kind;
			}
		};
	}
}
