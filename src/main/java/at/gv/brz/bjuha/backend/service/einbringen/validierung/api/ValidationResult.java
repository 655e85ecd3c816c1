/*
 * Extends the shared validation result with separate access to the HINWEIS and HINDERNIS groups.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.api;

import java.util.Set;

public interface ValidationResult extends at.gv.justiz.erv.commons.validation.api.ValidationResult{
public  Set<VivaResult> getHinweisRules();
public  Set<VivaResult> getHindernisRules();
}
