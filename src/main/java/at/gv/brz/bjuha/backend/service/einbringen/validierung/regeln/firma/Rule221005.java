/*
 * Fails when the Antragdaten and the Auszugdaten both carry a Dkz21 block and neither Aktanz nor
 * Aktart differs between them, so the request repeats the share data the extract already holds. If
 * either block is missing, the rule passes.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.regeln.firma;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.brz.bjuha.backend.service.einbringen.validierung.ValidationRule;
import at.gv.justiz.erv.commons.validation.api.Result;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Rule221005 extends ValidationRule {

  @Override
  public boolean gilt(BegehrenDo begehren, WertetabellenDo wertetabellen) {
    return true;
  }

  @Override
  protected Result validate(final BegehrenDo begehren, final WertetabellenDo wertetabellen) {
    log.debug("ich validiere Regel " + this.getClass().getSimpleName());

    // Aktanz is compared with BigDecimal.equals, which also compares scale. So 10 against 10.0
    // counts as a change and passes, while 10 against 10 with the same Aktart fails.
    if (begehren.getAntragdaten().getDkz21() != null
            && begehren.getAuszugdaten().getDkz21() != null
            && Objects.equals(begehren.getAntragdaten().getDkz21().getAktanz(), begehren.getAuszugdaten().getDkz21().getAktanz())
            && Objects.equals(begehren.getAntragdaten().getDkz21().getAktart(), begehren.getAuszugdaten().getDkz21().getAktart())) {
      log.debug("Regel " + this.getClass().getSimpleName() + " ist NOK");
      return this.result();
    }
    log.debug("Regel " + this.getClass().getSimpleName() + " ist OK");
    return this.ok();
  }

}
