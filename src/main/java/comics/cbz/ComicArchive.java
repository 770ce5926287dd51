/*
 * Adds the ability to list entry names to a container.
 */
package comics.cbz;

import java.util.List;

import androidx.annotation.NonNull;

import container.Container;

public interface ComicArchive extends Container {
   @NonNull
   List<String> listEntries();
}
