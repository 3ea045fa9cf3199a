/*
 * An enum with exactly two editor modes, WRITE and EDIT.
 */
package editor

enum class EditorMode {
  WRITE,
  EDIT
}
