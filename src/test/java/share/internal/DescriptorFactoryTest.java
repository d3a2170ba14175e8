/*
 * Checks what DescriptorFactory returns for each int kind, and that BuiltDescriptor's hash code
 * depends on its fields. Some kinds build a new object on every call, while others hand back a
 * shared instance. Kinds 29 and -1 both give UnitValue.INSTANCE. TaskDispatcher kind 1 is shown to
 * return a descriptor's hash code.
 */
package share.internal;

import static org.junit.Assert.*;

import app.EntrySerializer;

import codecs.IndexedProvider;

import common.UnitValue;

import descriptors.BuiltDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorKind;

import java.util.List;

import org.junit.Test;

import serializers.ListOfSerializer;
import serializers.SetOfSerializer;
import serializers.ValueSerializer;

import tasks.NamedEnumSerializer;

public class DescriptorFactoryTest {
    /**
     * Each call builds a new factory and calls it once.
     */
    private static Object make(int kind) {
        return new DescriptorFactory(kind).call();
    }

    @Test
    public void kindsBuildTheirValues() {
        assertEquals(33554432, make(0));
        // Kind 2 builds the kotlin.Unit descriptor: an OBJECT with no elements and no type
        // parameters.
        BuiltDescriptor unit = (BuiltDescriptor) make(2);
        assertEquals("kotlin.Unit", unit.serialName);
        assertEquals(DescriptorKind.OBJECT, unit.kind);
        assertEquals(0, unit.elementCount);
        assertEquals(0, unit.typeParameters.length);
        assertEquals(0, ((Descriptor[]) make(3)).length);
        ListOfSerializer list = (ListOfSerializer) make(5);
        assertSame(ValueSerializer.INSTANCE, list.element);
        // Each call builds a new ListOfSerializer, but the element serializer it wraps is the
        // shared singleton.
        assertNotSame(list, make(5));
        assertSame(EntrySerializer.INSTANCE, ((ListOfSerializer) make(23)).element);
        assertSame(ValueSerializer.INSTANCE, ((SetOfSerializer) make(11)).element);
        assertEquals("BaseDirectory", ((NamedEnumSerializer) make(9)).name);
        assertEquals("TaskStatus", ((NamedEnumSerializer) make(16)).name);
        assertEquals("Updates", ((NamedEnumSerializer) make(19)).name);
        // These kinds all build IndexedProvider and differ only in its kind field: both 10 and 17
        // give 9.
        assertEquals(9, ((IndexedProvider) make(10)).kind);
        assertEquals(9, ((IndexedProvider) make(17)).kind);
        assertEquals(11, ((IndexedProvider) make(14)).kind);
        assertEquals(10, ((IndexedProvider) make(15)).kind);
        assertEquals(7, ((IndexedProvider) make(28)).kind);
        assertSame(UnitValue.INSTANCE, make(29));
        assertSame(UnitValue.INSTANCE, make(-1));
    }

    @Test
    public void descriptorHashFollowsItsFields() {
        BuiltDescriptor unit = (BuiltDescriptor) make(2);
        // Two separate builds hash alike, so the hash comes from the fields rather than from
        // object identity.
        assertEquals(make(2).hashCode(), unit.hashCode());
        assertEquals(new TaskDispatcher(1, unit).call(), unit.hashCode());
        DescriptorBuilder builder = new DescriptorBuilder("Pair");
        builder.elementNames.add("first");
        BuiltDescriptor pair = new BuiltDescriptor("Pair", DescriptorKind.CLASS, 1, List.of(unit), builder);
        BuiltDescriptor renamed = new BuiltDescriptor("Other", DescriptorKind.CLASS, 1, List.of(unit), builder);
        // Changing only the serial name changes the hash, and so does dropping the element
        // descriptors.
        assertNotEquals(pair.hashCode(), renamed.hashCode());
        assertNotEquals(pair.hashCode(), new BuiltDescriptor("Pair", DescriptorKind.CLASS, 1, List.of(), builder).hashCode());
    }
}
