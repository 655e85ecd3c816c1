/*
 * Wraps a validation Result in a VivaResult carrying one of four severities (OK, HINWEIS,
 * HINDERNIS, ERROR) alongside the library's own ResultKind. uebersetzeResult derives the severity
 * from a marker prefix on the message text and strips that prefix, so callers see the plain text.
 * The constant OK stands for a passed check. All fields are written through protected setters, so
 * their values come only from the factory or from subclasses.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.api;

import at.gv.brz.bjuha.backend.service.einbringen.validierung.util.ValidationUtil;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.ResultKind;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract because getKind from Result is left to subclasses; both anonymous subclasses shown here
 * supply it.
 */
public abstract class VivaResult implements Result {

	private String internalID;

	private VivaResultKind vivaresultKind;

	private ResultKind resultKind;

	private String message;

	private String publishedID;

	private ArrayList additionalMessages;

	private VivaResultKind vivaResultKind;

	@Override
	public String getInternalId() {
		return internalID;
	}

	protected void setInternalID(String internalID) {
		this.internalID = internalID;
	}

	/**
	 * Overloads the ResultKind setter below, and the argument's static type decides which one
	 * runs. This one stores into vivaresultKind, whereas getVivaKind reads vivaResultKind, which
	 * only setVivaResultKind writes.
	 */
	protected void setResultKind(VivaResultKind vivaresultKind) {
		this.vivaresultKind = vivaresultKind;
	}

	protected void setResultKind(ResultKind resultKind) {
		this.resultKind = resultKind;
	}

	/**
	 *
	 * @return VivaResultKind the severity of the case, e.g. OK, HINWEIS,
	 *         HINDERNIS or ERROR
	 */
	public VivaResultKind getVivaKind() {
		return vivaResultKind;
	}

	protected void setVivaResultKind(VivaResultKind vivaResultKind) {
		this.vivaResultKind = vivaResultKind;
	}

	/**
	 *
	 * @return String message stores the message that hints the discovered problem
	 */

	@Override
	public String getMessage() {
		return message;
	}

	protected void setMessage(String message) {
		this.message = message;
	}

	/**
	 *
	 * @return String the published ID of the rule
	 */
	@Override
	public String getPublishedId() {
		return publishedID;
	}

	protected void setPublishedId(String publishedId) {
		this.publishedID = publishedId;
	}

	/**
	 *
	 * @return List additional messages
	 */

	public List getAdditionalMessages() {
		return additionalMessages;
	}

	protected void setAdditionalMessages(ArrayList additionalMessages) {
		this.additionalMessages = additionalMessages;
	}

	/**
	 * Creates a fresh wrapper on each call and copies id, published id and kind from result. The
	 * message must not be null, because its prefix is tested. Example: a message starting with
	 * ValidationUtil.HINDERNIS yields kind HINDERNIS and the text without that prefix, while a
	 * message with neither marker becomes ERROR and keeps its text.
	 */
	public static VivaResult uebersetzeResult(Result result) {
		VivaResult vivaresult = new VivaResult() {

			// The kind is read once, when the wrapper is created, and getKind returns that
			// captured value afterwards.
			ResultKind kind = result.getKind();

			@Override
			public ResultKind getKind() {
				return kind;
			}

		};
		vivaresult.setInternalID(result.getInternalId());
		vivaresult.setPublishedId(result.getPublishedId());
		vivaresult.setResultKind(result.getKind());

		if (result.getMessage().startsWith(ValidationUtil.HINWEIS)) {
			// Both setters are called so that the severity lands in both severity fields.
			vivaresult.setResultKind(VivaResultKind.HINWEIS);
			vivaresult.setVivaResultKind(VivaResultKind.HINWEIS);
		} else if (result.getMessage().startsWith(ValidationUtil.HINDERNIS)) {
			vivaresult.setResultKind(VivaResultKind.HINDERNIS);
			vivaresult.setVivaResultKind(VivaResultKind.HINDERNIS);
		} else {
			vivaresult.setResultKind(VivaResultKind.ERROR);
			vivaresult.setVivaResultKind(VivaResultKind.ERROR);
		}

		vivaresult.setMessage(repariereMessage(result.getMessage()));
		return vivaresult;
	}

	/**
	 * Removes the marker by passing it to ValidationUtil.Replace with an empty replacement; a
	 * message without either marker is returned unchanged.
	 */
	private static String repariereMessage(String messagealt) {
		if (messagealt.startsWith(ValidationUtil.HINWEIS)) {

			return ValidationUtil.Replace(messagealt, ValidationUtil.HINWEIS, "");
		}
		if (messagealt.startsWith(ValidationUtil.HINDERNIS)) {

			return ValidationUtil.Replace(messagealt, ValidationUtil.HINDERNIS, "");
		}
		return messagealt;
	}

	/**
	 * Shared constant for a passed check. Every getter is overridden with fixed values, so its
	 * fields stay unset and getAdditionalMessages returns null.
	 */
	public static final VivaResult OK = new VivaResult() {

		@Override
		public String getPublishedId() {
			return "OK";
		}

		@Override
		public VivaResultKind getVivaKind() {
			return VivaResultKind.OK;
		}

		@Override
		public String getMessage() {
			return "OK";
		}

		@Override
		public String getInternalId() {
			return "OK";
		}

		@Override
		public ResultKind getKind() {
			return ResultKind.OK;
		}

	};

}
