/*
 * Base for the validation rules. validate(Message) runs a rule only when the message is a
 * BegehrenMessage and gilt accepts its Begehren and Wertetabellen, then hands both to the abstract
 * validate. Every other case returns ok().
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.model.BegehrenMessage;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Result;
import at.gv.justiz.erv.commons.validation.api.ResultKind;
import at.gv.justiz.erv.commons.validation.api.Rule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ValidationRule extends Rule {
	

	protected Logger logger = LoggerFactory.getLogger(this.getClass());
	
	public abstract boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen);
	
	protected abstract Result validate(BegehrenDo begehren, WertetabellenDo wertetabellen);
	
	public Result validate(Message message) {
		logger.debug("Message: "+message);

		// Messages of other types and rules whose gilt returns false both end in ok() below.
		if (message instanceof BegehrenMessage begehrenMessage) {
			if (gilt(begehrenMessage.getBegehren(), begehrenMessage.getWertetabellen())) {
				// Only the subclass validate is guarded. An exception thrown by gilt is not caught
				// in this method.
				try {
					return validate(begehrenMessage.getBegehren(), begehrenMessage.getWertetabellen());
				} catch (Exception e) {
					logger.error("Systemfehler in Validierungsregel", e);
					// The ERROR result with id FB100022 names the failing rule by its getId().
					return createSystemError(this.getId());
				}
			}
		}
		return ok();
	}

	private Result createSystemError(String rule) {
		return new Result() {
			
			@Override
			public String getPublishedId() {
				return "FB100022";
			}
			
			@Override
			public ResultKind getKind() {
				return ResultKind.ERROR;
			}
			
			@Override
			public String getMessage() {
				return "SYSTEMFEHLER in Prüfung/Rule " + rule;
			}
			
			@Override
			public String getInternalId() {
				return "FB100022";
			}
		};
	}

}
