/*
 * Producer whose call() returns one value chosen by the integer kind given at construction.
 * Depending on the kind, the value is a boxed integer, an IndexedProvider, a descriptor for
 * "kotlin.Unit", an enum serializer or a list or set serializer. It can also come from a companion
 * serializer() method. Most branches build a new object on every call. Kinds with no case,
 * including negative ones, yield UnitValue.INSTANCE.
 */
package share.internal;

import app.EntrySerializer;

import codecs.IndexedProvider;

import collections.ArrayUtils;

import common.UnitValue;

import descriptors.BuiltDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorKind;

import functions.Producer;

import java.util.ArrayList;
import java.util.List;

import serializers.ListOfSerializer;
import serializers.SerializerSupport;
import serializers.SetOfSerializer;
import serializers.ValueSerializer;

import strings.StringChecks;

import taskexec.IndexedLambda;

import tasks.NamedEnumSerializer;
import tasks.Task;
import tasks.TaskRecord;
import tasks.TaskUpdate;

public final class DescriptorFactory implements Producer {
    /**
     * Fixed at construction and the only input to call(); the second constructor also ignores its
     * payload.
     */
    public final int kind;

    public DescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Returned as a boxed Integer, not a serializer, so callers of this kind must cast
                // to Integer.
                return 33554432;
            case 1:
                return new IndexedProvider(0);
            case 2: {
                // Builds an OBJECT-kind descriptor named "kotlin.Unit" with no type parameters, in
                // the order validate, create builder, read its size, wrap.
                DescriptorKind structureKind = DescriptorKind.OBJECT;
                Descriptor[] typeParameters = new Descriptor[0];
                // Both guards run before the builder is created, so a rejected name or kind throws
                // without building anything.
                if (StringChecks.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (structureKind.equals(DescriptorKind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                // Element count is read straight after the builder is constructed; nothing is
                // added to it in this branch.
                int size = ((ArrayList) builder.elementNames).size();
                // The empty type-parameter array becomes an empty list for the BuiltDescriptor.
                List list = ArrayUtils.toList(typeParameters);
                return new BuiltDescriptor("kotlin.Unit", structureKind, size, list, builder);
            }
            case 3:
                // Serializer built from a new empty list; each call creates a fresh list.
                return SerializerSupport.fromList(new ArrayList(0));
            case 4:
                return new IndexedProvider(1);
            case 5: {
                // Kinds 5 to 8, 12, 13 and 18 each return a new ListOfSerializer over
                // ValueSerializer.INSTANCE, so instances from separate calls are distinct objects.
                return new ListOfSerializer(ValueSerializer.INSTANCE);
            }
            case 6: {
                return new ListOfSerializer(ValueSerializer.INSTANCE);
            }
            case 7: {
                return new ListOfSerializer(ValueSerializer.INSTANCE);
            }
            case 8: {
                return new ListOfSerializer(ValueSerializer.INSTANCE);
            }
            case 9:
                // The enum name is passed with two IndexedLambda instances whose indices, 12 and
                // 13, pick their behaviour.
                return new NamedEnumSerializer("BaseDirectory", new IndexedLambda(12), new IndexedLambda(13));
            case 10:
                // Kinds 10 and 17 both return the Task companion serializer.
                return Task.Companion.serializer();
            case 11:
                // Set counterpart of the list branches, over the same ValueSerializer.INSTANCE
                // element serializer.
                return new SetOfSerializer(ValueSerializer.INSTANCE);
            case 12: {
                return new ListOfSerializer(ValueSerializer.INSTANCE);
            }
            case 13: {
                return new ListOfSerializer(ValueSerializer.INSTANCE);
            }
            case 14:
                return TaskUpdate.Companion.serializer();
            case 15:
                return TaskRecord.Companion.serializer();
            case 16:
                // Same pattern as kind 9, with name "TaskStatus" and lambda indices 16 and 17.
                return new NamedEnumSerializer("TaskStatus", new IndexedLambda(16), new IndexedLambda(17));
            case 17:
                return Task.Companion.serializer();
            case 18: {
                return new ListOfSerializer(ValueSerializer.INSTANCE);
            }
            case 19:
                return new NamedEnumSerializer("Updates", new IndexedLambda(18), new IndexedLambda(19));
            case 20:
                return new IndexedProvider(2);
            case 21:
                return new IndexedProvider(3);
            case 22:
                return new IndexedProvider(4);
            case 23: {
                EntrySerializer serializer = EntrySerializer.INSTANCE;
                // The only list branch whose elements use EntrySerializer instead of
                // ValueSerializer.
                return new ListOfSerializer(serializer);
            }
            case 24:
                return new IndexedProvider(5);
            case 25:
                return new IndexedProvider(6);
            case 26:
                // Kinds 25 and 26 both map to IndexedProvider(6); kinds 27 and 28 map to 8 and 7.
                return new IndexedProvider(6);
            case 27:
                return new IndexedProvider(8);
            case 28:
                return new IndexedProvider(7);
            default:
                // Reached for any kind outside 0 to 28, for example -1 or 29.
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Accepts a payload for a uniform constructor shape but never stores it, so the payload cannot
     * affect call().
     */
    public DescriptorFactory(int kind, Object payload) {
        this.kind = kind;
    }
}
