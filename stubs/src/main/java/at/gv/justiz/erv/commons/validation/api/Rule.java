/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

/**
 * A rule of a Validation. Its id is the digits after "Rule" in the class's simple name; its
 * results come from the ResultFactory that the ValidationBuilder hands it.
 */
public abstract class Rule {

	private ResultFactory resultFactory;

	void setResultFactory(ResultFactory resultFactory) {
		this.resultFactory = resultFactory;
	}

	public String getId() {
		return getClass().getSimpleName().replaceFirst("^Rule", "");
	}

	protected Result ok() {
		return resultFactory.ok(getId());
	}

	protected Result result(String... params) {
		return resultFactory.result(getId(), params);
	}

	public abstract Result validate(Message message);
}
