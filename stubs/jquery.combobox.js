/*
 * Stand-in for the jQuery "combobox" plugin that CCombo drives; no registry serves the real one.
 * Written from what CComboJsImpl calls: $(select).combobox(settings) builds a text field showing
 * the selected option and a list of the select's options, and $(select).combobox(name, arg) runs
 * one of the methods below. The select keeps the items; the list shows them as of the last
 * create or update. destroy on a select with no combo does nothing, since reconstruct() after
 * destroy(true) destroys again.
 */
(function ($) {
  function values(c) {
    return $.map(c.select[0].options, function (option) { return option.value; });
  }

  function fill(c) {
    c.list.empty();
    c.select.children("option").each(function () {
      var option = this;
      $("<li>").text(option.text).css({ padding: "2px 4px", cursor: "pointer" }).on("click", function () {
        c.select.val(option.value);
        c.input.val(option.text);
        if (c.settings.autoClose) {
          c.list.hide();
        }
        if (c.settings.onSelect) {
          c.settings.onSelect({ value: option.value, text: option.text });
        }
      }).appendTo(c.list);
    });
  }

  var methods = {
    destroy: function (c, revert) {
      if (c) {
        c.box.remove();
        c.select.removeData("combobox");
        if (revert) {
          c.select.show();
        }
      }
    },
    add: function (c, value) {
      $("<option>").val(value).text(value).appendTo(c.select);
    },
    remove: function (c, value) {
      c.select.children("option").filter(function () { return this.value === value; }).remove();
    },
    update: function (c) {
      fill(c);
      c.input.val(methods.getSelectedText(c));
    },
    getSelectedText: function (c) {
      var option = c.select[0].options[c.select[0].selectedIndex];
      return option ? option.text : null;
    },
    getSelectedValue: function (c) {
      return c.select.val();
    },
    setSelected: function (c, value) {
      c.select.val(value);
      c.input.val(methods.getSelectedText(c));
    },
    indexOf: function (c, value) {
      return values(c).indexOf(value);
    },
    getCount: function (c) {
      return c.select[0].options.length;
    },
    getItem: function (c, index) {
      return values(c)[index];
    }
  };

  $.fn.combobox = function (settings, arg) {
    if (typeof settings === "string") {
      return methods[settings](this.data("combobox"), arg);
    }
    return this.each(function () {
      var select = $(this).hide();
      var box = $("<div>").addClass("combobox " + settings.skin)
          .css({ position: "relative", display: "inline-block", width: settings.width + "px" });
      var c = {
        select: select,
        settings: settings,
        box: box,
        input: $("<input type='text'>").prop("readonly", !settings.editable)
            .css({ width: "100%", boxSizing: "border-box" }).appendTo(box),
        list: $("<ul>").hide().css({ position: "absolute", zIndex: 1, left: 0, right: 0, margin: 0,
            padding: 0, listStyle: "none", background: "#fff", border: "1px solid #999",
            maxHeight: (1.5 * settings.maxHeight) + "em", overflowY: "auto" }).appendTo(box)
      };
      c.input.on("click", function () { c.list.toggle(); });
      select.data("combobox", c).after(box);
      methods.update(c);
    });
  };
})(jQuery);
