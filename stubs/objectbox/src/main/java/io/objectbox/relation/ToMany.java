/* Stands in for ObjectBox's native-backed API (io.objectbox:objectbox-java 3.7.1) on machines where no native
   library is served (stubs/objectbox/pom.xml). ToMany: a list read from the store on first use (targets whose
   ToOne points here, or the links of a standalone relation, from either side); adds and removes are kept until
   the source entity is put, when its cursor applies them. */
package io.objectbox.relation;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Property;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ToMany<TARGET> extends AbstractList<TARGET> implements Serializable {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private final List<TARGET> added = new ArrayList<>();
    private final List<TARGET> removed = new ArrayList<>();
    private List<TARGET> targets;

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private synchronized List<TARGET> targets() {
        if (targets == null) {
            targets = new ArrayList<>();
            long id = relationInfo.sourceInfo.getIdGetter().getId(entity);
            BoxStore store = ToOne.storeOf(entity);
            // A source entity that has an id but is attached to no store gets an empty list in
            // this stub, unlike ObjectBox, which throws a DbDetachedException when it resolves a
            // relation of a detached object.
            if (id != 0 && store != null) {
                Box<TARGET> box = store.boxFor(relationInfo.targetInfo.getEntityClass());
                if (relationInfo.backlinkToOneGetter != null) {
                    targets.addAll(box.query().equal((Property<TARGET>) relationInfo.targetIdProperty, id).build().find());
                } else if (relationInfo.backlinkToManyGetter != null) {
                    targets.addAll(box.getRelationBacklinkEntities((RelationInfo) relationInfo, id));
                } else {
                    targets.addAll(box.getRelationEntities(relationInfo, id));
                }
            }
        }
        return targets;
    }

    @Override
    public TARGET get(int index) {
        return targets().get(index);
    }

    @Override
    public int size() {
        return targets().size();
    }

    @Override
    public synchronized void add(int index, TARGET target) {
        targets().add(index, target);
        removed.remove(target);
        added.add(target);
    }

    @Override
    public synchronized TARGET remove(int index) {
        TARGET target = targets().remove(index);
        added.remove(target);
        removed.add(target);
        return target;
    }

    @Override
    public synchronized TARGET set(int index, TARGET target) {
        TARGET old = remove(index);
        add(index, target);
        return old;
    }

    /** Writes the pending adds and removes; the source entity has just been put and has its id. */
    public synchronized void internalApplyToDb(Cursor<?> sourceCursor, Cursor<TARGET> targetCursor) {
        long id = relationInfo.sourceInfo.getIdGetter().getId(entity);
        for (List<TARGET> list : List.of(removed, added)) {
            boolean add = list == added;
            for (TARGET target : list) {
                if (relationInfo.backlinkToOneGetter != null) {
                    relationInfo.backlinkToOneGetter.getToOne(target).setTarget(add ? entity : null);
                    targetCursor.put(target);
                    continue;
                }
                long targetId = relationInfo.targetInfo.getIdGetter().getId(target);
                if (targetId == 0) {
                    targetId = targetCursor.put(target);
                }
                if (relationInfo.backlinkToManyGetter != null) {
                    targetCursor.modifyRelations(relationInfo.relationId, targetId, new long[]{id}, !add);
                } else {
                    sourceCursor.modifyRelations(relationInfo.relationId, id, new long[]{targetId}, !add);
                }
            }
        }
        added.clear();
        removed.clear();
    }
}
