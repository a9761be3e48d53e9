// Stand-in for the vendor push library's message comparator (the vendor's base libraries are not served anywhere);
// its callers only create it.
package com.blizzard.stepaward.push.data;

public class MessageComparator {
}
