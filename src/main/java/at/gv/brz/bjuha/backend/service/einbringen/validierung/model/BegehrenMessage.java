/*
 * Bundles a Begehren, its Auszug as FirmaDo, the Wertetabellen and some submission metadata into
 * one object that meets the validation library's Message contract. All of it is mutable bean state
 * set through plain setters. The class performs no checks of its own, so callers fill it in before
 * handing it to validation. Parts build up in one internal list that both addPart and getParts
 * work on.
 */
package at.gv.brz.bjuha.backend.service.einbringen.validierung.model;

import at.gv.brz.bjuha.backend.service.einbringen.model.BegehrenDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.FirmaDo;
import at.gv.brz.bjuha.backend.service.einbringen.model.WertetabellenDo;
import at.gv.justiz.erv.commons.validation.api.Message;
import at.gv.justiz.erv.commons.validation.api.Part;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BegehrenMessage implements Message {

    private BegehrenDo      begehren;
    private FirmaDo         auszug;
    private WertetabellenDo wertetabellen;

	/**
	 * Starts as an empty string rather than null, so getMessageId returns a non-null value until
	 * setMessageId stores something else.
	 */
	private String messageId = "";

    /**
     * Both timestamps are mutable Date objects kept by reference, so changing a Date after setting
     * it changes what this message reports.
     */
    private Date einbringungszeitpunkt;
    private Date erstellzeitpunkt;
    private String anwendungsKennung;
    private String anschriftcode;

    public BegehrenDo getBegehren() {
        return this.begehren;
    }

    public void setBegehren(final BegehrenDo begehren) {
        this.begehren = begehren;
    }

    public FirmaDo getAuszug() {
        return this.auszug;
    }

    public void setAuszug(final FirmaDo auszug) {
        this.auszug = auszug;
    }

    public WertetabellenDo getWertetabellen() {
        return this.wertetabellen;
    }

    public void setWertetabellen(final WertetabellenDo wertetabellen) {
        this.wertetabellen = wertetabellen;
    }

	/**
	 * Created eagerly, so getParts never returns null and a new instance has zero parts.
	 */
	private ArrayList<Part> parts = new ArrayList<Part>();

    @Override
	public List<Part> getParts() {
		return this.parts;
	}

	public void addPart(Part part) {
		this.parts.add(part);
	}

    public String getAnschriftcode() {
        return this.anschriftcode;
    }

    public void setAnschriftcode(final String anschriftcode) {
        this.anschriftcode = anschriftcode;
    }

    public String getAnwendungsKennung() {
        return this.anwendungsKennung;
    }

    public void setAnwendungsKennung(final String anwendungsKennung) {
        this.anwendungsKennung = anwendungsKennung;
    }

    public Date getEinbringungszeitpunkt() {
        return this.einbringungszeitpunkt;
    }

    public void setEinbringungszeitpunkt(final Date einbringungszeitpunkt) {
        this.einbringungszeitpunkt = einbringungszeitpunkt;
    }

    public Date getErstellzeitpunkt() {
        return this.erstellzeitpunkt;
    }

    public void setErstellzeitpunkt(final Date erstellzeitpunkt) {
        this.erstellzeitpunkt = erstellzeitpunkt;
    }

    @Override
	public String getMessageId() {
        return this.messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
