// Replaces the maker's document: its fields by name.
package com.dradato.polydata;

import java.util.Properties;

public class Document extends Properties {
}
