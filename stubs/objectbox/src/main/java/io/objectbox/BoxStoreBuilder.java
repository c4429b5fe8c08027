/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). BoxStoreBuilder: collects the entities and opens the in-memory
   store of the directory ObjectBox would use (files/objectbox/objectbox); from the model (ModelBuilder) it takes
   the entities whose ids the app may assign. */
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final List<EntityInfo<?>> entities = new ArrayList<>();
    private final List<String> assignableIds;
    private File directory = new File("objectbox");

    public BoxStoreBuilder(byte[] model) {
        assignableIds = List.of(new String(model, StandardCharsets.UTF_8).split("\n"));
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        directory = new File(((Context) context).getFilesDir(), "objectbox/objectbox");
        return this;
    }

    public BoxStore build() {
        return BoxStore.open(directory, entities, assignableIds);
    }
}
