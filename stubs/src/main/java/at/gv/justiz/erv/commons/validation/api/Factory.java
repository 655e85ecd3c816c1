/*
 * Stand-in for the outside validation library (rule engine) that no registry serves; only the
 * members the project calls.
 */
package at.gv.justiz.erv.commons.validation.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

/** Entry point: builders, text tables and result factories. */
public final class Factory {

	private Factory() {
	}

	public static ValidationBuilder makeValidationBuilder() {
		return new ValidationBuilder();
	}

	/** Reads a properties resource from the class path as UTF-8. */
	public static Properties loadProperties(String classpathResource) throws FactoryException {
		InputStream in = Factory.class.getClassLoader().getResourceAsStream(classpathResource);
		if (in == null) {
			throw new FactoryException("Ressource nicht gefunden: " + classpathResource, null);
		}
		Properties p = new Properties();
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			p.load(reader);
		} catch (IOException e) {
			throw new FactoryException("Ressource nicht lesbar: " + classpathResource, e);
		}
		return p;
	}

	/** Every text must be a usable MessageFormat pattern. */
	public static ResultFactory makeResultFactory(Properties texte) throws FactoryException {
		for (String key : texte.stringPropertyNames()) {
			try {
				new MessageFormat(texte.getProperty(key));
			} catch (IllegalArgumentException e) {
				throw new FactoryException("Unbrauchbarer Text zur Regel " + key, e);
			}
		}
		return new ResultFactory(texte);
	}
}
