-- Takes a plain available presence from someone not yet in the room (the older groupchat 1.0 join,
-- without <x xmlns="http://jabber.org/protocol/muc"/>) as a join, creating the room if need be, as
-- servers that take the older protocol do. As they do, it sends a joining occupant no subject message
-- when the room has no subject (the app reads every group message for its body). The app joins rooms
-- with such a presence. Loaded on the MUC component.
local jid_bare = require "util.jid".bare;
local mod_muc = module:depends("muc");

module:hook("presence/full", function (event)
	local stanza = event.stanza;
	if stanza.attr.type == nil and not stanza:get_child("x", "http://jabber.org/protocol/muc") then
		local room = mod_muc.get_room_from_jid(jid_bare(stanza.attr.to));
		if not room or not room:get_occupant_jid(stanza.attr.from) then
			stanza:tag("x", { xmlns = "http://jabber.org/protocol/muc" }):up();
		end
	end
end, 10);

-- Runs after prosody sends the history (priority 50) and, when the room has no subject, ends the
-- event before prosody sends the subject (20).
module:hook("muc-occupant-session-new", function (event)
	if not event.room._data.subject then
		return true;
	end
end, 30);
