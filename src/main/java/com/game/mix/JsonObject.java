/*
 * JSON object value whose named members live in its own JsonMembers map. Typed put and get helpers
 * wrap and unwrap Value instances, and each getter returns the caller's default only when the name
 * is absent. asString and toJson build the same brace-delimited text. They differ in whether keys
 * are escaped and whether children render through asString or toJson. Both read InputFlags.pretty
 * and raise and lower the shared InputFlags.indentLevel, so a nested object indents one level
 * deeper than its parent.
 */
package com.game.mix;

class JsonObject extends Value
{
    JsonMembers members;

    public JsonObject initAsObject() 
    {
        super.chain();
        // Kind 1 marks an object, and matches compares kind before casting.
        kind = 1;
        return this;
    }

    public void putValue(String name,Value val)
    {
        members.put(name, val);
    }

    public void putBoolean(String name,boolean val)
    {
        members.put(name, InputFlags.boolValue(val));
    }

    public void putInt(String name,int val) 
    {
        members.put(name, InputFlags.intValue(val));
    }

    public void putString(String name,String val)
    {
        members.put(name, InputFlags.stringValue(val));
    }

    public Value getValue(String name)
    {
        return members.get(name);
    }

    /**
     * A present value is converted with asString whatever its kind. defaultValue is returned only
     * for a missing name, not for a member of another type.
     */
    public String getString(String name,String defaultValue)
    {
        Value val=members.get(name);
        String ret;
        if (val!=null)
            ret=val.asString();
        else
            ret=defaultValue;
        return ret;
    }

    public int getInt(String name,int defaultValue) 
    {
        Value val=members.get(name);
        int ret;
        if (val!=null)
            ret=val.asInt();
        else
            ret=defaultValue;
        return ret;
    }

    public float getFloat(String name,float defaultValue)
    {
        Value val=members.get(name);
        float ret;
        if (val!=null)
            ret=val.asFloat();
        else
            ret=defaultValue;
        return ret;
    }

    public boolean getBoolean(String name,boolean defaultValue) 
    {
        Value val=members.get(name);
        boolean ret;
        if (val!=null)
            ret=val.asBoolean();
        else
            ret=defaultValue;
        return ret;
    }

    public void remove(String name)
    {
        members.remove(name);
    }

    /**
     * Equality is by identity of the members map, not by content. Two objects with equal members
     * but separate maps do not match.
     */
    public boolean matches(Value rhs)
    {
        return rhs.kind==kind
            && members == ((JsonObject)ArrayUtil.cast(JsonObject.class, rhs)).members;
    }

    public String asString()
    {
        boolean first;
        // The capacity is sized for roughly five pieces per member, plus five for the braces and
        // layout.
        StringList buff=new StringList().setCapacity(
            members.count() * 5 + 5);
        buff.add("{");
        if (InputFlags.pretty)
        {
            buff.add("\n");
            // indentLevel is raised before the children render, so a nested object's members sit
            // one tab further in. It is lowered again before the closing brace is indented.
            InputFlags.indentLevel++;
        }
        first = true;
        MemberIterator it = members.iterator();
        while (it.hasNext())
        {
            TreeNode2 kv=it.next();
            // A comma precedes every member but the first, so no trailing comma is written.
            // Example with members a and b, not pretty: {"a":<value>,"b":<value>}.
            if (!first)
            {
                buff.add(",");
                if (InputFlags.pretty)
                {
                    buff.add("\n");
                }
            }
            else
                first = false;
            if (InputFlags.pretty)
            {
                for (int level=0; level<InputFlags.indentLevel;level++)
                {
                    buff.add("\t");
                }
            }
            buff.add("\"");
            // Names go in as they are and values through asString, which for a JsonString is its
            // text without quotes. toJson below escapes names and uses each value's own toJson.
            buff.add(kv.getName());
            buff.add("\":");
            buff.add(kv.getData().asString());
        }
        if (InputFlags.pretty)
        {
            buff.add("\n");
            InputFlags.indentLevel--;
            for (int level=0; level<InputFlags.indentLevel;level++)
            {
                buff.add("\t");
            }
        }
        buff.add("}");
        return buff.join();
    }

    public String toJson()
    {
        boolean first;
        StringList buff=new StringList().setCapacity(
            members.count() * 5 + 5);
        buff.add("{");
        if (InputFlags.pretty)
        {
            buff.add("\n");
            InputFlags.indentLevel++;
        }
        first = true;
        MemberIterator it = members.iterator();
        while (it.hasNext())
        {
            TreeNode2 kv=it.next();
            if (!first)
            {
                buff.add(",");
                if (InputFlags.pretty)
                    buff.add("\n");
            }
            else
                first = false;
            if (InputFlags.pretty)
            {
                for (int level=0; level<InputFlags.indentLevel;level++)
                {
                    buff.add("\t");
                }
            }
            buff.add("\"");
            // Keys are escaped and values rendered through their own toJson, so nested strings
            // come out quoted and escaped.
            buff.add(InputFlags.escape(kv.getName()));
            buff.add("\":");
            buff.add(kv.getData().toJson());
        }
        if (InputFlags.pretty)
        {
            buff.add("\n");
            InputFlags.indentLevel--;
            for (int level=0; level<InputFlags.indentLevel;level++)
            {
                buff.add("\t");
            }
        }
        buff.add("}");
        return buff.join();
    }

    public JsonObject()
    {
        super();
        // Every object gets its own members map, and matches relies on comparing that map by
        // identity.
        members = new JsonMembers().initialize();
    }
}
